/*
 * Hosts the story screen's tabs: a ViewPager driven by StoryFragmentPagerAdapter, whose count is
 * the five tabs times a large loop factor, linked to a RecyclerTabLayout so swiping seems endless.
 * The binding, adapter and event subscription are created once in onCreateView and kept until
 * onDestroy. The pager starts at the centre position, and onPageSelected jumps back to the centre
 * when the position nears either end. Each selection goes through showItem, which stores
 * mPosition, may clear the story badge state when the pick-up page is shown, and tells an added
 * child page that it is visible.
 */
package jp.ralvivo.app.ui.story;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

import jp.ralvivo.app.R;
import jp.ralvivo.app.activity.BaseActivity;
import jp.ralvivo.app.activity.MainActivity;
import jp.ralvivo.app.common.AccountManager;
import jp.ralvivo.app.common.content.SharedPreferencesManager;
import jp.ralvivo.app.common.log.EAPLogger;
import jp.ralvivo.app.databinding.FragmentStoryTabBinding;
import jp.ralvivo.app.event.InformationEvent;
import jp.ralvivo.app.event.StoryEvent;
import jp.ralvivo.app.fragment.common.BaseFragment;
import jp.ralvivo.app.fragment.common.TabFragment;
import jp.ralvivo.app.fragment.common.TutorialUtil;
import jp.ralvivo.app.model.tracking.TrackingPageData;
import jp.ralvivo.app.rx.RxEventBusProvider;
import jp.ralvivo.app.ui.information.list.InformationListFragment;
import jp.ralvivo.app.ui.story.pickup.StoryPickUpFragment;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class StoryFragment extends BaseFragment implements TabFragment.TabChangeListener, ViewPager.OnPageChangeListener,
        StoryPagerItemFragment.ViewPageInterface {

    /**
     * Created once and kept for the fragment's life, so later onCreateView calls return the same
     * root.
     */
    private FragmentStoryTabBinding mBinding;
    /**
     * Last raw pager position passed to showItem; onVisibleFragment reports this page again.
     */
    private int mPosition;
    private StoryFragmentPagerAdapter mAdapter;
    private CompositeSubscription mCompositeSubscription = new CompositeSubscription();
    /**
     * Tab definitions in display order; a raw pager position maps to an entry by modulo its size.
     */
    private ArrayList<StoryFragmentPagerAdapter.PageItem> mContentTypes = new ArrayList<>();
    private StoryTabLayoutAdapter storyTabLayoutAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Because of this guard, the pager, tabs and subscription are set up only on the first
        // view creation.
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_story_tab, container, false);
            mAdapter = new StoryFragmentPagerAdapter(getChildFragmentManager());

            // The order of these calls fixes the tab order and each tab's index, which
            // getCurrentItem recovers by modulo.
            createTabItem(StoryFragmentPagerAdapter.PageItem.ContentType.PICK_UP, getString(R.string.story_tab_story));
            createTabItem(StoryFragmentPagerAdapter.PageItem.ContentType.CLEANEST_LINE, getString(R.string.story_tab_cleanest_line));
            createTabItem(StoryFragmentPagerAdapter.PageItem.ContentType.MOVIE, getString(R.string.story_tab_movie));
            createTabItem(StoryFragmentPagerAdapter.PageItem.ContentType.BOOKMARK_LIST, getString(R.string.story_tab_bookmark));
            createTabItem(StoryFragmentPagerAdapter.PageItem.ContentType.NOTICE, getString(R.string.story_tab_notice));

            mAdapter.setContentTypes(mContentTypes);
            mBinding.viewPager.setAdapter(mAdapter);
            // With 5 tabs, getCenterPosition(0) = 5 * 10000 / 2 = 25000, and 25000 % 5 = 0, so the
            // pager opens on PICK_UP with room to swipe both ways.
            mBinding.viewPager.setCurrentItem(mAdapter.getCenterPosition(0));
            mBinding.viewPager.addOnPageChangeListener(this);

            // タブレイアウトとの紐づけ
            mBinding.recyclerTabLayout.setUpWithViewPager(mBinding.viewPager);
            // The tab adapter takes the pager, so it can only be built after the pager has its
            // adapter.
            storyTabLayoutAdapter = new StoryTabLayoutAdapter(mBinding.viewPager);
            mBinding.recyclerTabLayout.setUpWithAdapter(storyTabLayoutAdapter);

            // 一番最初の表示の際に、一回だけ呼ぶ
            onPageSelected(mBinding.viewPager.getCurrentItem());

            // Subscribed once, together with the binding; released in onDestroy.
            initInformationEvent();

            // 無限にタブがスライドするようにするためにWorkaround
            mBinding.viewPager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                // Runs after the first layout only, because it removes itself first. It then moves
                // the tab strip to the centre without animation, so the strip lines up with the
                // pager.
                @Override
                public void onGlobalLayout() {
                    if (mBinding.viewPager.getViewTreeObserver().isAlive()) {
                        mBinding.viewPager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                    mBinding.recyclerTabLayout.setCurrentItem(mAdapter.getCenterPosition(0), false);
                }
            });
        }

        return mBinding.getRoot();
    }

    private void initInformationEvent() {
        // The lambda uses storyTabLayoutAdapter, so this method must run after onCreateView has
        // created that adapter.
        Subscription rxEvent = RxEventBusProvider.provide().onEvent(InformationEvent.class,
                // 既読判定されたお知らせタブ
                event -> storyTabLayoutAdapter.toggleNewInfoReadBadge(event.isNewInfoRead()));

        mCompositeSubscription.addAll(rxEvent);
    }

    @Override
    public void onStart() {
        super.onStart();
        // updatestatus
        mBinding.setUser(AccountManager.getInstance().getUser());
    }

    @Override
    public void onResume() {
        super.onResume();
        // プッシュ通知経由の場合（プッシュ開封はactivityからのstartActivityでbundle経由）
        String urlScheme = getActivity().getIntent().getStringExtra("KeyNotificationUrlscheme");
        // プッシュ通知経由でない場合はReturn
        if (urlScheme == null) {
            return;
        }
        //通知の中身がお知らせの場合リフレッシュ処理を追加
        Fragment[] fragments = getChildFragmentManager().getFragments().toArray(new Fragment[getChildFragmentManager().getFragments().size()]);
        for (Fragment fragment : fragments) {
            if (fragment instanceof InformationListFragment) {
                //お知らせをリフレッシュ
                ((InformationListFragment) fragment).onInformationRefresh();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        EAPLogger.d("setUserVisibleHint:" + isVisibleToUser);
        // mBinding can still be null here if the hint arrives before onCreateView, hence the
        // check.
        if (isVisibleToUser) {
            if (mBinding != null) {
                mBinding.setUser(AccountManager.getInstance().getUser());
                mBinding.executePendingBindings();
            }
        }
    }

    /**
     * 外部から遷移時に呼ばれる
     *
     * @param position タブ場所
     */
    public void setPosition(final int position) {
        // xmlの読み込みがavailableかどうかを確認して、setすることによって、
        // 先にsetCurrentItemしてもxmlの読み込まれてないとクラッシュするので回避
        mBinding.viewPager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // mBinding must already exist when setPosition is called. The listener fires on the
            // next layout and removes itself. For example, position 2 goes to getCenterPosition(2)
            // = 25002, and 25002 % 5 = 2, which is MOVIE, reached with an animated scroll.
            @Override
            public void onGlobalLayout() {
                if (mBinding.viewPager.getViewTreeObserver().isAlive()) {
                    mBinding.viewPager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                mBinding.viewPager.setCurrentItem(mAdapter.getCenterPosition(position), true);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The subscription is released only when the fragment is destroyed, not when its view is,
        // which matches the binding being kept.
        if (mCompositeSubscription != null && !mCompositeSubscription.isUnsubscribed()) {
            mCompositeSubscription.unsubscribe();
        }
    }

    private void showTutorial(View favoriteButtonView) {
        TutorialUtil.newInstance(TutorialUtil.Type.BOOKMARK).build(getFragmentManager(), getActivity(), favoriteButtonView);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

        // With 5 tabs and a count of 50000, positions 0 to 5, or 49995 and above, make the pager
        // jump to 25000 without animation. That jump always lands on PICK_UP, not on the same tab.
        boolean overlap = position <= mContentTypes.size();
        boolean overlap2 = position >= mAdapter.getCount() - mContentTypes.size();

        if (overlap || overlap2) {
            mBinding.viewPager.setCurrentItem(mAdapter.getCenterPosition(0), false);
        }

        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setBottomNavigationView(true);
        }

        // showItem still runs with the position that was passed in, even after a jump to the
        // centre.
        showItem(position);
    }

    private void showItem(int position) {
        // 表示中のfragmentに計測タグの処理を行う
        // 計測タグが必要なPageFragmentは、BaseFragmentを継承して、getAnalyticsPageData()をオーバーライドしてtrackingPageDataを送る必要がある
        mPosition = position;
        // Returns the page's fragment, creating it through getItem if the adapter does not hold it
        // yet.
        Object o = mAdapter.instantiateItem(mBinding.viewPager, position);

        // 現在UPになっているTabの前のPageのposition
        if (getActivity() != null) {
            // The host activity must be a BaseActivity, or this cast throws.
            int beforePosition = ((BaseActivity) getActivity()).getPagerNum();
            EAPLogger.d("position" + position + " pagerNum:" + beforePosition);

            // TOPの通知エリアに関してのバッジの制御
            // 既読情報を保持していた場合は、バッジを非表示にする
            if (o instanceof StoryPickUpFragment) {
                // Only when the activity's pager number is 0 does showing the pick-up page copy
                // the temporary latest story id into the stored one and post a StoryEvent.
                if (beforePosition == 0) {
                    String testNotificationId = SharedPreferencesManager.getInstance().getTempLatestStory();
                    // ストーリーの最新通知IDを端末に保存
                    SharedPreferencesManager.getInstance().setLatestStory(testNotificationId);
                    EAPLogger.d("ストーリー通知 NEW消し(ストーリー表示・スワイプ・上部TABクリック) 端末保存本更新：" + testNotificationId);
                    RxEventBusProvider.provide().post(new StoryEvent("", true));
                }
            }
        }

        // タブ計測処理
        if (o instanceof StoryPagerItemFragment) {
            StoryPagerItemFragment fragment = (StoryPagerItemFragment) o;
            // Fragments that are not yet added are not told they are visible, and returning here
            // skips the InformationListFragment check.
            if (fragment.isAdded()) {
                fragment.visibleFragment();
                return;
            }
        }
        if (o instanceof InformationListFragment) {
            InformationListFragment fragment = (InformationListFragment) o;
            if (fragment.isAdded()) {
                fragment.visibleFragment();
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Appends a tab entry, so the order of calls decides the tab order.
     */
    private void createTabItem(StoryFragmentPagerAdapter.PageItem.ContentType contentType, String title) {
        StoryFragmentPagerAdapter.PageItem tabItem = new StoryFragmentPagerAdapter.PageItem();
        tabItem.contentType = contentType;
        tabItem.title = title;
        mContentTypes.add(tabItem);
    }

    @Override
    public void onVisibleFragment() {
        // fragment生成時にonVisibleFragmentが呼ばれるが、onCreateViewより後に呼ばれる保証がないため、nullチェックをかける。
        // notnullの場合、onCreateViewより先に呼ばれているが、初回表示時に表示が切り替わると描画後に呼ばれるので問題なし
        if (mBinding != null && mBinding.viewPager != null) {
            // mPosition holds the last position passed to showItem, so this re-reports whichever
            // page was last shown.
            Object o = mAdapter.instantiateItem(mBinding.viewPager, mPosition);
            // The result is cast to Fragment before its type is checked, and only an added page is
            // re-reported.
            if (((Fragment) o).isAdded()) {
                if (o instanceof StoryPagerItemFragment) {
                    ((StoryPagerItemFragment) o).visibleFragment();
                } else if (o instanceof InformationListFragment) {
                    ((InformationListFragment) o).visibleFragment();
                }
                // The bookmark tutorial is requested with no anchor view each time an added page
                // is reported again.
                showTutorial(null);
            }
        }
    }

    /**
     * ページを切り替えたとき(PickUp, Clickなど)
     */
    @Override
    public StoryFragmentPagerAdapter.PageItem getCurrentItem() {
        // Maps the looping position back to a tab index; for example, 25003 % 5 = 3 gives
        // BOOKMARK_LIST. The divisor is the enum size, so mContentTypes must hold one entry per
        // ContentType, in enum order.
        int type =
                mBinding.viewPager.getCurrentItem() % StoryFragmentPagerAdapter.PageItem.ContentType.values().length;
        return mContentTypes.get(type);
    }

    @Override
    protected TrackingPageData getAnalyticsPageData() {
        // The container itself returns no tracking data and no title.
        return null;
    }

    @Override
    protected String getPageTitle() {
        return null;
    }
}
