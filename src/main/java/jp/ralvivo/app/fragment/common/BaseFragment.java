/*
 * Base for screen fragments. It sets the activity title on each resume and sends at most one
 * tracking record per instance, on the first resume where it and all its parent fragments are
 * visible. Pages inside a ViewPager may leave that record to the screen that holds the pager.
 * pushFragment and pushAddFragment put the next screen in the nearest enclosing TabFragment's
 * content container, or in this fragment's own container when there is none, and add each step to
 * the back stack.
 */
package jp.ralvivo.app.fragment.common;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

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
     * 画面は、どこから追加されても、初めて表示されたとき（onResume）に一度だけ計測する。
     */
    private boolean mTracked = false;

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
        // The flag is set before trackShown runs, so a page that returns early there is still
        // never tracked again from this method.
        if (!mTracked && isShownToUser()) {
            mTracked = true;
            trackShown();
        }
    }

    /**
     * 自分と親がどれもタブ・ページャで選ばれていて、隠されていなければ表示中
     */
    private boolean isShownToUser() {
        // A single hidden or menu-invisible ancestor is enough to return false.
        for (Fragment f = this; f != null; f = f.getParentFragment()) {
            if (!f.isMenuVisible() || f.isHidden()) {
                return false;
            }
        }
        return true;
    }

    private void trackShown() {
        // If there is no view yet, parent is null and the record is sent directly.
        View parent = getView() == null ? null : (View) getView().getParent();
        if (parent instanceof ViewPager) {
            // 並べ終えたページャが後から入れたページは、ページャを持つ画面が onPageSelected で計測する
            if (parent.getWidth() > 0) {
                return;
            }
            // 最初のページにはページャが onPageSelected を呼ばないので、ページャを持つ画面に伝える
            if (getParentFragment() instanceof ViewPager.OnPageChangeListener) {
                ((ViewPager.OnPageChangeListener) getParentFragment()).onPageSelected(((ViewPager) parent).getCurrentItem());
                return;
            }
        }
        // Reached when the fragment is outside a pager, or when it is a first page whose parent is
        // not a page-change listener.
        trackingPage();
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
        // Climbs past every fragment that is not a TabFragment, so parent ends as the nearest
        // TabFragment or null.
        while (parent != null && !(parent instanceof TabFragment)) {
            parent = parent.getParentFragment();
        }
        FragmentManager fm = parent != null ? parent.getChildFragmentManager() : getParentFragmentManager();
        // Outside a tab, getId() is the container this fragment was added into, so the next screen
        // shares that container.
        int containerId = parent != null ? R.id.content : getId();

        if (replace) {
            // The back stack entry is named after the new fragment's class.
            // commitAllowingStateLoss lets the push run even after state is saved, at the cost
            // that the change may not be restored.
            fm.beginTransaction().replace(containerId, fragment)
                    .addToBackStack(fragment.getClass().getName()).commitAllowingStateLoss();
        } else {
            fm.beginTransaction().add(containerId, fragment)
                    .addToBackStack(fragment.getClass().getName()).commitAllowingStateLoss();
        }
    }
}
