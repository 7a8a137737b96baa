/*
 * Puts a StoryFragment at the root of a tab container. When this fragment sits inside another
 * TabFragment, it calls willBeDisplayed itself once its activity exists. getFragment looks up the
 * child in the content container and returns null unless that child is a StoryFragment.
 */
package jp.ralvivo.app.ui.story;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import jp.ralvivo.app.R;
import jp.ralvivo.app.fragment.common.TabFragment;

/**
 * ストーリータブ
 * <p>
 * 下部タブのページとして置かれるほか、MainActivity.resetTabFragment(0) ではタブの中身として
 * 置き直される。中身として置かれたときは表示の合図が来ないので、自分でルートを表示する。
 */
public class StoryTabFragment extends TabFragment {

    @Override
    protected Fragment getRootFragment() {
        return new StoryFragment();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getParentFragment() instanceof TabFragment) {
            willBeDisplayed();
        }
    }

    /**
     * @return 表示中のストーリー画面（まだ表示していなければ null）
     */
    public StoryFragment getFragment() {
        Fragment fragment = getChildFragmentManager().findFragmentById(R.id.content);
        return fragment instanceof StoryFragment ? (StoryFragment) fragment : null;
    }
}
