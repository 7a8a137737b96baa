/*
 * Shows the user's past orders for a chosen period, using two injected CMS services: one supplies
 * the period choices and the other the order rows. The view is inflated once and kept in mBinding,
 * so when the view is re-created the same views, adapter and listeners are reused, but each
 * onCreateView still reloads orders for mPeriod. initSpinner loads the period choices and, once
 * that request completes, wires the selector so that picking an entry calls initOrderInquiry with
 * that entry's value. initOrderInquiry clears the adapter and shows a loading state, then on
 * completion either fills the adapter or shows the empty view. Every request goes into one
 * CompositeSubscription, which is released in onDestroy.
 */
package jp.ralvivo.app.ui.account.order;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import jp.co.brimetec.engagementanalytics.ScreenView;
import jp.ralvivo.app.MyApplication;
import jp.ralvivo.app.R;
import jp.ralvivo.app.api.cms.CmsInquiryConditionApiService;
import jp.ralvivo.app.api.cms.CmsOrderInquiryApiService;
import jp.ralvivo.app.common.ResourceUtils;
import jp.ralvivo.app.databinding.FragmentOrderBinding;
import jp.ralvivo.app.fragment.common.NoBottomBaseFragment;
import jp.ralvivo.app.model.cms.InquiryCondition;
import jp.ralvivo.app.model.cms.InquiryConditionResponse;
import jp.ralvivo.app.model.cms.OrderInquiry;
import jp.ralvivo.app.model.cms.OrderInquiryResponse;
import jp.ralvivo.app.model.tracking.TrackingEventData;
import jp.ralvivo.app.model.tracking.TrackingPageData;
import jp.ralvivo.app.rx.NetworkObserver;
import jp.ralvivo.app.ui.common.SimpleSelectBottomSheetDialogFragment;
import jp.ralvivo.app.ui.product.list.ProductListFragment;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class OrderFragment extends NoBottomBaseFragment {

    /**
     * Argument key read in onCreateView; it decides whether the back button finishes the activity
     * or pops the back stack.
     */
    private static final String KEY_FROM_NOTIFICATION = "callFromNotification";

    /**
     * Filled when onCreate calls inject; initSpinner uses it to load the period choices.
     */
    @Inject
    CmsInquiryConditionApiService mCmsInquiryConditionApiService;
    /**
     * Filled in onCreate alongside the field above; initOrderInquiry uses it to fetch orders for a
     * period.
     */
    @Inject
    CmsOrderInquiryApiService mCmsOrderInquiryApiService;

    /**
     * Null only before the first onCreateView, which is what makes the toolbar, list and selector
     * setup run once per fragment instead of once per view.
     */
    private FragmentOrderBinding mBinding;
    private OrderAdapter mAdapter;
    /**
     * Created with the fragment, not the view, so it holds requests across view re-creation until
     * onDestroy.
     */
    private CompositeSubscription mCompositeSubscription = new CompositeSubscription();
    /**
     * Stored by onNext and read in onCompleted of the same request to build the selector labels.
     */
    private InquiryConditionResponse mInquiryConditionResponse;
    private OrderInquiryResponse mOrderInquiryResponse;
    /**
     * True only when built with newInstance(true); then back finishes the host activity instead of
     * popping the fragment.
     */
    private boolean mIsNotification;
    /**
     * Period of the latest initOrderInquiry call; it starts at 0, so the first load requests
     * period 0 before the user picks anything.
     */
    private int mPeriod;

    /**
     * No arguments are set, so mIsNotification stays false and back pops the back stack.
     */
    public static OrderFragment newInstance() {
        return new OrderFragment();
    }

    public static OrderFragment newInstance(boolean isNotification){
        OrderFragment instance = new OrderFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_FROM_NOTIFICATION, isNotification);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen before onCreateView, because initSpinner and initOrderInquiry
        // call the injected services there.
        MyApplication.getInstance().getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On a re-created view the existing binding is reused, so the period-choice request is not
        // sent again.
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_order, container, false);

            initToolbar();
            initRecyclerView();
            initSpinner();
        }

        // Read on every call, so the flag is current even when the binding is reused.
        if (getArguments() != null){
            mIsNotification = getArguments().getBoolean(KEY_FROM_NOTIFICATION);
        }

        // This runs on every onCreateView, clearing the rows and reloading with the last chosen
        // period. It must come after the block above, which creates mAdapter.
        initOrderInquiry(mPeriod);

        return mBinding.getRoot();
    }

    private void initToolbar() {
        mBinding.toolbar.title.setText(R.string.account_order_title);
        // mIsNotification is read when the button is clicked, so it is already set, even though it
        // is assigned after initToolbar runs.
        mBinding.toolbar.back.setOnClickListener(view -> {
            if (mIsNotification){
                if (getActivity() != null){
                    getActivity().finish();
                }
            }else {
                getFragmentManager().popBackStack();
            }
        });
    }
    private void initRecyclerView() {
        // Stays hidden until an order request completes without taking the empty path.
        mBinding.recyclerview.setVisibility(View.GONE);
        mBinding.recyclerview.setBackgroundColor(Color.WHITE);
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));

        // getAdapter also stores this adapter in mAdapter, which initOrderInquiry clears and
        // fills.
        OrderAdapter adapter = (OrderAdapter)getAdapter();
        mBinding.recyclerview.setAdapter(adapter);

        adapter.setOnItemClickListener((aView, aOrderAdapterModel) -> {

            // A null item_id skips navigation; in OrderViewModel only the detail-row factory sets
            // item_id, so header rows do not open a product.
            String itemId = aOrderAdapterModel.item_id.get();
            if (itemId != null && getActivity() != null){
                // Passes the row's color, existence and size with the item id; the remaining
                // arguments are left null or false.
                ProductListFragment.callProductDetail(getActivity(), itemId, aOrderAdapterModel.color.get(), null,
                        aOrderAdapterModel.existence.get(), null, aOrderAdapterModel.size.get(), false);
            }
        });
    }

    /**
     * Builds a new adapter on each call and keeps it in mAdapter; initRecyclerView calls it once
     * per binding.
     */
    private RecyclerView.Adapter getAdapter() {
        mAdapter = new OrderAdapter();
        mAdapter.clear();
        return mAdapter;
    }

    private void initSpinner() {
        // Runs on a new thread and delivers results on the main thread; the labels are built only
        // in onCompleted, after onNext has stored the response.
        mCompositeSubscription.add(mCmsInquiryConditionApiService.getConditions()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkObserver<InquiryConditionResponse>() {
                    @Override
                    public void onNext(InquiryConditionResponse aInquiryConditionResponse) {
                        super.onNext(aInquiryConditionResponse);
                        mInquiryConditionResponse = aInquiryConditionResponse;
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();

                        if (mInquiryConditionResponse != null){

                            ArrayList<String> list = new ArrayList<>();
                            // results and list share the same order, so a position chosen in the
                            // dialog indexes both.
                            List<InquiryCondition> results = mInquiryConditionResponse.getResults();
                            for(InquiryCondition condition : results){
                                list.add(condition.getDisplay());
                            }

                            // Shows the first condition's label as the initial choice; its value
                            // is not loaded here, because the first order request uses mPeriod.
                            mBinding.item.setText(list.get(0));

                            // The current choice is found by matching the shown text against list.
                            // For example, with labels [A, B, C] and B shown, selectedIndex is 1
                            // and the dialog opens with that row preselected.
                            mBinding.spinner.setOnClickListener(aView ->{
                                //選択中の項目を取得
                                Integer selectedIndex = Observable.range(0, list.size())
                                        .filter(i -> mBinding.item.getText().equals(list.get(i)))
                                        .map(Integer::valueOf)
                                        .first()
                                        .toBlocking()
                                        .single();

                                // The callback maps the chosen position back to results to get the
                                // period value, starts a reload, and then updates the shown label.
                                showCommonBottomSheetDialog(R.string.account_order_select_title, list, selectedIndex, selectedPosition -> {
                                    int period = results.get(selectedPosition).getValue();
                                    initOrderInquiry(period);
                                    mBinding.item.setText(list.get(selectedPosition));
                                });
                            });

                        }
                    }
        }));
    }

    /**
     * aTitle is a string resource id; aSelectedPosition may be null, as its annotation allows.
     */
    private void showCommonBottomSheetDialog(int aTitle, ArrayList<String> aTextList, @Nullable Integer aSelectedPosition,
        SimpleSelectBottomSheetDialogFragment.OnItemClickListener aOnItemClickListener) {

        SimpleSelectBottomSheetDialogFragment fragment = SimpleSelectBottomSheetDialogFragment.newInstance(getString(aTitle), aTextList, aSelectedPosition);
        fragment.setOnItemClickListener(aOnItemClickListener);
        // The child fragment manager ties the dialog to this fragment; the tag is the simple name
        // of the BottomSheetDialog class.
        fragment.show(getChildFragmentManager(), BottomSheetDialog.class.getSimpleName());
    }

    /**
     * Puts the list into a loading state and starts a new request for aPeriod. mPeriod is saved
     * first so that a later onCreateView reloads the same period.
     */
    private void initOrderInquiry(int aPeriod) {
        mPeriod = aPeriod;
        mAdapter.clear();

        // The selector is disabled while loading, and each ending branch below enables it again.
        mBinding.spinner.setEnabled(false);
        mBinding.nolist.setVisibility(View.GONE);
        mBinding.recyclerview.setVisibility(View.GONE);
        mBinding.progressbar.setVisibility(View.VISIBLE);

        mCompositeSubscription.add(mCmsOrderInquiryApiService.getResults(aPeriod)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkObserver<OrderInquiryResponse>() {
                    @Override
                    public void onNext(OrderInquiryResponse aOrderInquiryResponse) {
                        super.onNext(aOrderInquiryResponse);
                        mOrderInquiryResponse = aOrderInquiryResponse;
                    }

                    @Override
                    public void onError(Throwable aThrowable) {
                        // On error the empty view replaces the list, and the selector can be used
                        // again.
                        super.onError(aThrowable);

                        if (mBinding != null) {
                            mBinding.progressbar.setVisibility(View.GONE);
                            mBinding.recyclerview.setVisibility(View.GONE);
                            mBinding.nolist.setVisibility(View.VISIBLE);
                            mBinding.spinner.setEnabled(true);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // The filter event is tracked before the result is checked, with the
                        // period as text; for example, period 3 sends "3".
                        MyApplication.getInstance().trackingEvent(TrackingEventData.newInstance(R.string.tk_event_order_history_filter, String.valueOf(aPeriod)));
                        if (mOrderInquiryResponse != null) {
                            List<OrderInquiry> results = mOrderInquiryResponse.getResults();
                            // A null or empty list gets the same UI as an error and returns before
                            // the adapter is touched.
                            if (results == null || results.size() <= 0) {
                                if (mBinding != null) {
                                    mBinding.progressbar.setVisibility(View.GONE);
                                    mBinding.recyclerview.setVisibility(View.GONE);
                                    mBinding.nolist.setVisibility(View.VISIBLE);
                                    mBinding.spinner.setEnabled(true);
                                }

                                return;
                            }

                            mAdapter.setData(mOrderInquiryResponse.getResults());
                        }

                        // Reached after the adapter is filled, or when no response was emitted at
                        // all; in both cases the list view is shown.
                        if (mBinding != null) {
                            mBinding.progressbar.setVisibility(View.GONE);
                            mBinding.recyclerview.setVisibility(View.VISIBLE);
                            mBinding.spinner.setEnabled(true);
                        }
                    }
        }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Cancels any pending condition or order requests. This happens in onDestroy rather than
        // when the view goes away, matching the binding that is kept across view re-creation.
        if (mCompositeSubscription != null && !mCompositeSubscription.isUnsubscribed()) {
            mCompositeSubscription.unsubscribe();
        }
    }

    @Override
    protected String getPageTitle() {
        // Returns no page title; the toolbar text is set separately in initToolbar.
        return null;
    }

    @Override
    protected TrackingPageData getAnalyticsPageData() {

        // Combines the page name with a ScreenView built from a screen string and a label string,
        // all read from resources.
        return TrackingPageData.newInstance(
                ResourceUtils.getString(R.string.tk_page_account_order_history),
                new ScreenView(ResourceUtils.getString(R.string.tk_page_account_order_history_ea_screen),
                        ResourceUtils.getString(R.string.tk_page_account_order_history_ea_label), null));
    }

}
