/*
 * Runs the store screen. It holds a two-page pager, with the map at position 0 and the list at
 * position 1, and its own tab views. Over the pager sits a keyword search bar whose results appear
 * in a recycler list. Typing calls initSearchAPI, which queries mCmsStoreApiService on a new
 * thread and hands the results to StoreSearchAdapter on the main thread; tapping a result comes
 * back through pushStoreDetailFragment. Tab clicks and page swipes both end in showItem, which
 * marks the selected tab view and tells each StorePageItemFragment whether it is shown. Child
 * pages share mMyLocation through setMyLocation and getMyLocation, and StoreTabFragment calls
 * onVisibleFragment and noVisibleFragment when the whole tab is shown or hidden.
 */
package jp.ralvivo.app.ui.store;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

import javax.inject.Inject;

import jp.co.brimetec.engagementanalytics.ScreenView;
import jp.ralvivo.app.MyApplication;
import jp.ralvivo.app.R;
import jp.ralvivo.app.api.cms.CmsStoreApiService;
import jp.ralvivo.app.common.ResourceUtils;
import jp.ralvivo.app.common.log.EAPLogger;
import jp.ralvivo.app.databinding.FragmentStoreTabBinding;
import jp.ralvivo.app.fragment.common.BaseFragment;
import jp.ralvivo.app.fragment.common.TabFragment;
import jp.ralvivo.app.model.cms.StoreResponse;
import jp.ralvivo.app.model.tracking.TrackingEventData;
import jp.ralvivo.app.model.tracking.TrackingPageData;
import jp.ralvivo.app.rx.NetworkObserver;
import jp.ralvivo.app.ui.store.detail.StoreDetailFragment;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class StoreFragment extends BaseFragment implements TabFragment.TabChangeListener, StorePageItemFragment.onRootTabFragmentListener {

    private FragmentStoreTabBinding mBinding;
    private StoreFragmentTabAdapter mAdapter;
    /**
     * Tab items in pager order. The index of each item equals its position field, and the same
     * list is copied into mAdapter and read by showItem and noVisibleFragment.
     */
    private ArrayList<StoreFragmentTabAdapter.PageItem> mContentTypes;
    @Inject
    CmsStoreApiService mCmsStoreApiService;
    // 自身の緯度経度
    private LatLng mMyLocation;
    /**
     * Holds every search request still running, so onDestroyView can cancel them together.
     */
    private CompositeSubscription mCompositeSubscription = new CompositeSubscription();
    // キーワード検索の検索値を保持
    private String mSearchText;
    // 現在のタブ位置
    private int mPosition;
    /**
     * Shows search results and calls back into this fragment, as its onRootTabFragmentListener,
     * when a store row is tapped.
     */
    private StoreSearchAdapter mStoreRecyclerViewAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Injection has to happen here, before any search, because initSearchAPI calls
        // mCmsStoreApiService directly.
        MyApplication.getInstance().getAppComponent().inject(this);
    }

    @Override
    protected TrackingPageData getAnalyticsPageData() {
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is built once and kept when the view is recreated. The listeners, recycler
        // and pager below are therefore set up a single time, and later calls return the same root
        // view.
        if( mBinding == null ) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_store_tab, container, false);
            mBinding.editKeywardCancel.setOnClickListener(v -> isGoneList());
            // キーワード検索リストの表示処理
            mBinding.editKeywordText.setOnClickListener(v->{
                isVisibleList();
            });
            // リストの中に入力文字列を渡す処理
            mBinding.editKeywordText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // 空白で検索できないようスペースを変換
                    if (!mBinding.editKeywordText.getText().toString().equals("")) {
                        mBinding.editKeywardCancel.setVisibility(View.VISIBLE);
                        // Only half-width spaces become commas, so "shibuya store" is sent as
                        // "shibuya,store". An empty field skips this block, which is why clearing
                        // the text in isGoneList starts no search.
                        initSearchAPI(s.toString().replaceAll(" ", ","));
                    }
                }
            });
            // 検索バーのキーをロックする処理
            mBinding.editKeywordText.setOnKeyPreImeListener(() -> {
                mBinding.editKeywordText.clearFocus();
            });
            initRecyclerView();
            initPager();
            // The root only gets key events while it holds focus, which onResume arranges. A first
            // back press hides the keyboard if the search field has focus. A later press closes
            // the search list if it is showing or the field holds text. Handled presses return
            // true so the back press goes no further; anything else returns false and is left to
            // default handling.
            mBinding.getRoot().setOnKeyListener((v, keyCode, event) -> {
                // Only ACTION_UP is checked, so each back press is handled once and not on both
                // key down and key up.
                if( keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP ) {
                    if(mBinding.editKeywordText.hasFocus()){
                        InputMethodManager manager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        manager.hideSoftInputFromWindow(mBinding.editKeywordText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        mBinding.getRoot().setFocusable(true);
                        return true;
                    }
                    if(isGoneListVisibility()){
                        isGoneList();
                        return true;
                    }
                }
                return false;
            });
        }
        return mBinding.getRoot();
    }

    /**
     * fragmentが表示されたときにキーボードをロックする処理
     */
    @Override
    public void onResume() {
        super.onResume();
        if( mBinding != null ) {
            mBinding.editKeywordText.clearFocus();
            // Making the root focusable in touch mode and focusing it pulls focus off the search
            // field. The keyboard then stays closed and the root key listener receives the back
            // key.
            mBinding.getRoot().setFocusableInTouchMode(true);
            mBinding.getRoot().requestFocus();
        }
    }

    private void initPager() {
        // A limit of 2 covers both pages, so neither the map fragment nor the list fragment is
        // destroyed while the other is shown.
        mBinding.storePager.setOffscreenPageLimit(2);
        mContentTypes = new ArrayList<>();
        mAdapter = new StoreFragmentTabAdapter(getActivity(), getChildFragmentManager());

        // Items must be added in position order, because their index in mContentTypes is later
        // used as the pager position. Only the map tab starts selected.
        createTabItem(
                mBinding.getRoot(),
                StoreFragmentTabAdapter.PageItem.ContentType.MAP,
                R.string.story_tab_map,
                R.id.storeMapTab,
                0,
                true
        );
        createTabItem(
                mBinding.getRoot(),
                StoreFragmentTabAdapter.PageItem.ContentType.LIST, R.string.story_tab_list,
                R.id.storeListTab,
                1
        );
        mBinding.storePager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showItem(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The adapter copies the list here, so every createTabItem call must come first. The pager
        // gets the adapter only after that, because getItem reads the items by position.
        mAdapter.setContentTypes(mContentTypes);
        mBinding.storePager.setAdapter(mAdapter);

        // 選択位置を初期化
        mPosition = 0;
    }

    private void initRecyclerView(){
        mStoreRecyclerViewAdapter = new StoreSearchAdapter(this);
        mBinding.storeRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.storeRecyclerView.setAdapter(mStoreRecyclerViewAdapter);
        mBinding.storeRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any change in scroll state, including the start of a drag, hides the keyboard so
                // it does not cover the results.
                InputMethodManager manager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                manager.hideSoftInputFromWindow(mBinding.editKeywordText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        });
    }

    /**
     * 店舗検索 処理
     * @param searchWorld キーワード
     */
    public void initSearchAPI(String searchWorld) {
        // 同じ文字列をループでAPI送信しないよう措置.
        if(null != searchWorld &&  searchWorld.equals(mSearchText)) {
            return;
        }
        // mSearchText is updated before the request so that onNext can spot stale responses.
        // Typing "a" then "ab" sends two requests; if the reply for "a" lands after mSearchText
        // became "ab", that reply is dropped. A null keyword skips the duplicate check and is
        // always sent.
        mSearchText = searchWorld;

        // 現在地でのリスト
        LatLng latLng =  (getMyLocation() == null) ? new LatLng(0,0) : getMyLocation();
        // latLng, with its (0,0) fallback when no location is set, feeds only the tracking event
        // below, while the request takes getMyLocation() as it is. The subscription is added to
        // mCompositeSubscription so it is cancelled together with the view.
        mCompositeSubscription.add(
                mCmsStoreApiService.getStoreSearch(getMyLocation(), mSearchText)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new NetworkObserver<StoreResponse>() {
                            @Override
                            public void onNext(StoreResponse store) {
                                // This also drops replies that arrive after isGoneList has reset
                                // mSearchText to null, so a late result does not reopen a closed
                                // list.
                                if (!TextUtils.equals(searchWorld, mSearchText)) {
                                    return;
                                }
                                MyApplication.getInstance().trackingEvent(
                                        TrackingEventData.newInstance(
                                                R.string.tk_event_store_keyword_search,
                                                String.valueOf(latLng.latitude), String.valueOf(latLng.longitude),
                                                searchWorld
                                        )
                                );
                                mBinding.storeRecyclerView.setVisibility(View.VISIBLE);
                                // setData only replaces the adapter's rows, so the notify call on
                                // the next line is what redraws the list.
                                mStoreRecyclerViewAdapter.setData(store.getStores());
                                mStoreRecyclerViewAdapter.notifyDataSetChanged();
                            }
                        })
        );
    }

    @Override
    public void pushStoreDetailFragment(String storeId) {
        pushAddFragment(StoreDetailFragment.newInstance(storeId));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear() unsubscribes pending requests but keeps the composite open. Searches made after
        // the kept binding is reused can still be added to it.
        if(null != mCompositeSubscription) {
            if(!mCompositeSubscription.isUnsubscribed()) {
                mCompositeSubscription.clear();
            }
        }
    }

    /**
     * Overload for tabs that start unselected.
     */
    private void createTabItem(View view, StoreFragmentTabAdapter.PageItem.ContentType contentType, int title, int viewId, int position) {
        createTabItem(view, contentType, title, viewId, position, false);
    }

    private void createTabItem(View view, StoreFragmentTabAdapter.PageItem.ContentType contentType, int title, int viewId, int position, boolean selected ) {
        StoreFragmentTabAdapter.PageItem item = new StoreFragmentTabAdapter.PageItem();
        item.setContentType(contentType);
        item.setTitle(getString(title));
        item.setViewId(viewId);
        item.setPosition(position);
        // The tab view is looked up inside the given root by viewId and must contain a TextView
        // with id title, or the lookups below throw. A click only moves the pager; the selected
        // state is then updated by showItem through onPageSelected.
        View tabView = view.findViewById(item.getViewId());
        TextView text = tabView.findViewById(R.id.title);
        text.setText(item.getTitle());
        tabView.setOnClickListener((v) -> {
            mBinding.storePager.setCurrentItem(item.getPosition());
        });
        tabView.setSelected(selected);
        mContentTypes.add(item);
    }

    private void showItem(int position) {
        EAPLogger.d("getMyLocation:showItem");
        mPosition = position;
        // position must be a valid index into mContentTypes. With the two tabs here, showItem(1)
        // marks the list tab selected, tells the map page it is hidden and tells the list page it
        // is shown. instantiateItem returns the page fragment the adapter already holds for that
        // position, or creates one through getItem.
        StoreFragmentTabAdapter.PageItem item = mContentTypes.get(position);

        for (StoreFragmentTabAdapter.PageItem c : mContentTypes) {

            // Items are skipped when the view is gone or the tab view is missing, so a call after
            // the view is torn down changes nothing for that item.
            if(null == getView() || null == getView().findViewById(c.getViewId())) continue;

            if (item.getViewId() == c.getViewId()) {
                getView().findViewById(c.getViewId()).setSelected(true);
            } else {
                getView().findViewById(c.getViewId()).setSelected(false);
                StorePageItemFragment fragment = (StorePageItemFragment) mAdapter.instantiateItem(mBinding.storePager, c.position);
                if (null != fragment && fragment.isAdded()) {
                    fragment.noVisibleFragment();
                }
            }
        }
        StorePageItemFragment fragment = (StorePageItemFragment) mAdapter.instantiateItem(mBinding.storePager, position);
        // isAdded is checked because a page that instantiateItem has only just created may not be
        // attached yet.
        if (null != fragment && fragment.isAdded()) {
            fragment.visibleFragment();
        }
        // The pager is moved here too, so a showTabItem call from a child page switches the
        // visible page and not only the tab state.
        mBinding.storePager.setCurrentItem(position);
    }


    @Override
    public void onVisibleFragment(){
        // 表示するfragmentの位置
        if(mPosition == -1){
            mPosition = 0;
        }
        // 位置の更新を行う
        StorePageItemFragment fragment = (StorePageItemFragment) mAdapter.instantiateItem(mBinding.storePager, mPosition);
        // Visibility goes to the page at mPosition. If that page is not attached yet, the store
        // map page view is tracked here directly.
        if (null != fragment && fragment.isAdded()) {
            fragment.visibleFragment();
        } else {
            MyApplication.getInstance().trackingPage(
                    TrackingPageData.newInstance(ResourceUtils.getString(R.string.tk_page_store_map), new ScreenView(ResourceUtils.getString(R.string.tk_page_store_map_ea_screen), ResourceUtils.getString(R.string.tk_page_store_map_ea_label), ResourceUtils.getString(R.string.tk_page_store_map_ea_value)))
            );
        }
    }

    /**
     * Tells every attached page that it is hidden. StoreTabFragment calls this when the store tab
     * is left.
     */
    public void noVisibleFragment(){
        if(mBinding.storePager != null && mContentTypes != null) {
            for(StoreFragmentTabAdapter.PageItem c : mContentTypes){
                StorePageItemFragment fragment = (StorePageItemFragment)mAdapter.instantiateItem(mBinding.storePager, c.position);
                if(null != fragment && fragment.isAdded()){
                    fragment.noVisibleFragment();
                }
            }
        }
    }

    @Override
    public void showTabItem(int position){
        // Lets a child page switch tabs with the same effect as a tab click.
        showItem(position);
    }

    /**
     * @param myLocation 自身の緯度経度
     */
    @Override
    public void setMyLocation(LatLng myLocation) {
        // The location is stored here so both pages read the same value; initSearchAPI also reads
        // it for searches.
        mMyLocation = myLocation;
    }

    /**
     * @return view タブview返却処理
     */
    @Override
    public View getTabView(){
        // Returns null before onCreateView has built the binding.
        if( null != mBinding && null != mBinding.tabs) {
            return mBinding.tabs;
        }
        return null;
    }

    @Override
    protected String getPageTitle() {
        return null;
    }

    /**
     * @return mMyLocation 自身の緯度経度
     */
    @Override
    public LatLng getMyLocation() {
        return mMyLocation;
    }

    /**
     * @Feature リスト表示の処理
     */
    private void isVisibleList(){
        mBinding.storeRecyclerView.setVisibility(View.VISIBLE);
        mBinding.editKeywardCancel.setVisibility(View.VISIBLE);
    }

    /**
     * @Feature リスト非表示の処理
     */
    private void isGoneList(){
        // Resets the whole search state: it hides the keyboard, clears the text and rows, and sets
        // mSearchText to null. Typing the same keyword again then sends a new request instead of
        // being treated as a duplicate.
        InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mBinding.getRoot().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        mBinding.editKeywordText.setText("");
        mBinding.editKeywordText.clearFocus();
        mStoreRecyclerViewAdapter.setData(null);
        mSearchText = null;
        mBinding.storeRecyclerView.setVisibility(View.GONE);
        mBinding.editKeywardCancel.setVisibility(View.GONE);
    }

    /**
     * リスト表示の判定
     * @return 入力文字列があるか、リストが表示されている場合true
     */
    private boolean isGoneListVisibility(){
        // The back-key handler uses this to decide whether a press should close the search before
        // anything else.
        return !mBinding.editKeywordText.getText().toString().equals("") ||
                mBinding.storeRecyclerView.getVisibility() == View.VISIBLE;
    }
}
