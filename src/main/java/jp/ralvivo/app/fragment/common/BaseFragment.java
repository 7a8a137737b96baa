package jp.ralvivo.app.fragment.common;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import jp.ralvivo.app.MyApplication;
import jp.ralvivo.app.R;
import jp.ralvivo.app.model.tracking.TrackingPageData;

/**
 * 各画面フラグメントのベースクラス
 * <p>
 * pushFragment / pushAddFragment で次の画面を同じコンテナに積み、戻る操作でひとつ前に戻る。
 * タブ内ではタブ（{@link TabFragment}）の R.id.content に、Activity 直下ではこのフラグメントの
 * コンテナに積む。
 */
public abstract class BaseFragment extends Fragment {

    /**
     * push された画面は、表示されたとき（onResume）に一度だけ計測する。
     */
    private boolean mTrackOnResume = false;

    /**
     * @return 画面タイトル。null のときはタイトルを変えない
     */
    protected abstract String getPageTitle();

    /**
     * @return 計測データ。null のときは計測しない
     */
    protected abstract TrackingPageData getAnalyticsPageData();

    @Override
    public void onResume() {
        super.onResume();
        String title = getPageTitle();
        if (title != null && getActivity() != null) {
            getActivity().setTitle(title);
        }
        if (mTrackOnResume) {
            mTrackOnResume = false;
            trackingPage();
        }
    }

    /**
     * この画面の計測データを送る
     */
    public void trackingPage() {
        MyApplication.getInstance().trackingPage(getAnalyticsPageData());
    }

    /**
     * 今の画面を置き換えて次の画面を表示する。戻るでこの画面に戻る。
     */
    public void pushFragment(Fragment fragment) {
        push(fragment, true);
    }

    /**
     * 今の画面を残したまま上に次の画面を重ねる。戻るで取り除く。
     */
    public void pushAddFragment(Fragment fragment) {
        push(fragment, false);
    }

    private void push(Fragment fragment, boolean replace) {
        // タブの中にいればタブの子フラグメントマネージャに積む（戻るはMainActivityがそこから戻す）
        Fragment parent = getParentFragment();
        while (parent != null && !(parent instanceof TabFragment)) {
            parent = parent.getParentFragment();
        }
        FragmentManager fm = parent != null ? parent.getChildFragmentManager() : getParentFragmentManager();
        int containerId = parent != null ? R.id.content : getId();

        if (fragment instanceof BaseFragment) {
            ((BaseFragment) fragment).mTrackOnResume = true;
        }
        if (replace) {
            fm.beginTransaction().replace(containerId, fragment)
                    .addToBackStack(fragment.getClass().getName()).commitAllowingStateLoss();
        } else {
            fm.beginTransaction().add(containerId, fragment)
                    .addToBackStack(fragment.getClass().getName()).commitAllowingStateLoss();
        }
    }
}
