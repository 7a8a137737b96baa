/*
 * Runs a product search screen in which the typed text decides what one RecyclerView shows, and
 * the view swaps adapters between modes. Below three characters it lists saved search history;
 * from three characters on it asks the API for suggestions. The isHistoryMode flag records which
 * list is showing, decides whether a late suggestion response is still applied, and picks the
 * empty message. Submitting a keyword puts it at the front of the history, saves it through
 * ProductSearchHistoryManager and opens the product list in the parent tab. Tapping a suggestion
 * opens product detail instead.
 */
package jp.ralvivo.app.ui.product.search;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import jp.ralvivo.app.MyApplication;
import jp.ralvivo.app.R;
import jp.ralvivo.app.api.dw.DemandwareNewApiService;
import jp.ralvivo.app.common.log.EAPLogger;
import jp.ralvivo.app.databinding.FragmentProductSearchBinding;
import jp.ralvivo.app.event.AnchoredViewVisibilityChangeEvent;
import jp.ralvivo.app.fragment.common.BaseFragment;
import jp.ralvivo.app.model.dw.product.ProductSuggestion;
import jp.ralvivo.app.model.dw.product.SearchSuggestionResponse;
import jp.ralvivo.app.model.tracking.TrackingEventData;
import jp.ralvivo.app.model.tracking.TrackingPageData;
import jp.ralvivo.app.rx.NetworkObserver;
import jp.ralvivo.app.rx.RxEventBusProvider;
import jp.ralvivo.app.ui.product.ProductTabFragment;
import jp.ralvivo.app.ui.product.detail.ProductDetailActivity;
import jp.ralvivo.app.ui.product.list.ProductListFragment;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ProductSearchFragment extends BaseFragment {
    public static final String TAG = "ProductSearchFragment";

    @Inject
    DemandwareNewApiService mDemandwareApiService;

    private FragmentProductSearchBinding mBinding;
    private ProductSearchAdapter mProductSearchAdapter;
    private ProductSearchHistoryAdapter mProductSearchHistoryAdapter;
    /**
     * Collects every suggestion request so that onDestroyView can end them together. It is created
     * once per fragment instance and reused across views.
     */
    private CompositeSubscription mCompositeSubscription = new CompositeSubscription();
    /**
     * True while history is shown. onTextChanged sets it to false at three or more characters, and
     * showHistory sets it back to true.
     */
    private boolean isHistoryMode;

    public static ProductSearchFragment newInstance(final Fragment parent) {
        ProductSearchFragment ret = new ProductSearchFragment();
        ret.setTargetFragment(parent, 0);
        return ret;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The API service field is filled here, so it can be used only after onCreate.
        MyApplication.getInstance().getAppComponent().inject(this);
        // A new fragment starts in history mode, matching the history adapter that onCreateView
        // attaches first.
        this.isHistoryMode = true;
    }

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        this.mBinding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_product_search, container, false);

        this.mProductSearchAdapter = new ProductSearchAdapter(this.getActivity());
        this.mProductSearchHistoryAdapter = new ProductSearchHistoryAdapter(this.getActivity());

        // This listener is registered before the setItemList call below, so an empty saved history
        // fires onEmpty and shows the history-empty message straight away.
        this.mProductSearchHistoryAdapter.setOnItemClickListener(new ProductSearchHistoryAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final int position) {
                // Guards against a position past the end of the current list, or -1 while a layout is pending.
                if (position >= 0 && ProductSearchFragment.this.mProductSearchHistoryAdapter.getItemCount() > position) {
                    showProductListFragment(
                            ProductSearchFragment.this.mProductSearchHistoryAdapter.getItem(position));
                }
            }

            @Override
            public void onRemoveImageClick(final int position) {
                // removeHistory saves the shortened list. If the list becomes empty, the adapter
                // then calls onEmpty.
                removeHistory(position);
            }

            @Override
            public void onEmpty() {
                showEmptyView();
            }
        });

        this.mProductSearchHistoryAdapter.setItemList(
                ProductSearchHistoryManager.getInstance().getHistories());

        // Uses the same range check as the history listener. The keyboard is hidden before the
        // detail screen starts.
        this.mProductSearchAdapter.setOnItemClickListener((final int position) -> {
                if (position >= 0 && this.mProductSearchAdapter.getItemCount() > position) {
		            hideKeyboard();
                    showProductDetailFragment(
                            this.mProductSearchAdapter.getItem(position));
		        }
		});
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        this.mBinding.recyclerView.setLayoutManager(layoutManager);
        // History is the first list shown; the suggestion adapter replaces it once a response
        // arrives.
        this.mBinding.recyclerView.setAdapter(this.mProductSearchHistoryAdapter);
        this.mBinding.recyclerView.addOnScrollListener(
                new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(final RecyclerView recyclerView, final int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any scroll state change, including the start of a drag, hides the keyboard so it
                // does not cover the list.
                final InputMethodManager imm = (InputMethodManager) getActivity()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(
                        ProductSearchFragment.this.mBinding.searchProductEditText.getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        });

        this.mBinding.recyclerView.setFocusable(false);
        final DividerItemDecoration divider = new DividerItemDecoration(
                getActivity(), layoutManager.getOrientation());
        final Drawable drawable = ResourcesCompat.getDrawable(
                getResources(), R.drawable.wish_list_divider, null);
        divider.setDrawable(drawable);
        this.mBinding.recyclerView.addItemDecoration(divider);

        this.mBinding.cancelTextview.setOnClickListener((final View v) -> {
            if (null != getActivity()) {
                hideKeyboard();
                // Posts the same visibility event that the hardware back key posts below, then
                // goes back.
                RxEventBusProvider.provide().post(new AnchoredViewVisibilityChangeEvent(true));
                getActivity().onBackPressed();
            }
		});

        // Clears both the shown history list and the saved history.
        this.mBinding.clear.setOnClickListener((v) -> removeHistoryAll());

        this.mBinding.searchProductEditText.requestFocus();
        this.mBinding.searchProductEditText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(final View v, final int keyCode, final KeyEvent event) {
                // Acts only on key release, so one back press posts the event once. Returning
                // false leaves the key to the normal back handling.
                if (keyCode == KeyEvent.KEYCODE_BACK &&
                        event.getAction() == KeyEvent.ACTION_UP) {
                    RxEventBusProvider.provide().post(new AnchoredViewVisibilityChangeEvent(true));
                }
                return false;
            }
        });

        final InputMethodManager imm = (InputMethodManager) getActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Shows the keyboard for the edit text that was given focus above.
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);

		return this.mBinding.getRoot();
	}

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        this.mBinding.searchProductEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                // Each change that leaves three or more characters starts its own request. For
                // example, typing "s", "h", "o" sends nothing until "sho", and typing on to "shoe"
                // sends another.
                if (s.length() >= 3) {
                    ProductSearchFragment.this.isHistoryMode = false;

                    onSearchStart();

                    final Subscription subscription = mDemandwareApiService.searchSuggestion(s.toString())
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new NetworkObserver<SearchSuggestionResponse>() {
                                @Override
                                public void onNext(final SearchSuggestionResponse response) {
                                    // Drops a response that arrives after the text fell below
                                    // three characters. Typing "sho" and then deleting to "sh"
                                    // calls showHistory, which sets the flag back to true, so the
                                    // "sho" response leaves the history list in place.
                                    if (!ProductSearchFragment.this.isHistoryMode) {
                                        // Old suggestions are emptied first. If the response has
                                        // none, the adapter stays empty and onSearchEnd(true)
                                        // shows the no-product message.
                                        ProductSearchFragment.this.mProductSearchAdapter.clearItemList();
                                        final boolean result = (response.getProductSuggestions().size() > 0);
                                        for (final ProductSuggestion prod: response.getProductSuggestions()) {
                                            EAPLogger.d(prod.getProductName());
                                        }
                                        if (result) {
                                            ProductSearchFragment.this.mProductSearchAdapter.setItemList(response.getProductSuggestions());
                                        }
                                        onSearchEnd(!result);

                                        // Setting the adapter on each applied response is what
                                        // switches the list from history to suggestions, and the
                                        // history controls are hidden along with it.
                                        ProductSearchFragment.this.mBinding.recyclerView.setAdapter(ProductSearchFragment.this.mProductSearchAdapter);
                                        ProductSearchFragment.this.mProductSearchAdapter.notifyDataSetChanged();
                                        ProductSearchFragment.this.mBinding.historyOperateLayout.setVisibility(View.GONE);
                                    }
                                    // The spinner is hidden even for a dropped response, because
                                    // onSearchStart showed it for this request.
                                    ProductSearchFragment.this.mBinding.progressbarLarge.setVisibility(View.GONE);
                                }

                                @Override
                                public void onError(final Throwable throwable) {
                                    // Shows the empty view with the message for the current mode
                                    // and hides the spinner, then hands the error to the base
                                    // observer.
                                    onSearchEnd(true);

                                    super.onError(throwable);
                                }
                            });
                    ProductSearchFragment.this.mCompositeSubscription.add(subscription);
                } else {
                    // Switches back only when leaving suggestion mode. Further short edits while
                    // already in history mode change nothing.
                    if (!ProductSearchFragment.this.isHistoryMode) {
                        showHistory();
                    }
                }
            }

            @Override
            public void afterTextChanged(final Editable s) {
            }
        });

        this.mBinding.searchProductEditText.setOnEditorActionListener((final TextView v, final int actionId, final KeyEvent event) -> {
                EAPLogger.d("setOnEditorActionListener: ");
                switch(actionId) {
                    // Only the keyboard's search action is handled here; any other action returns
                    // false so the system deals with it as usual.
                    case EditorInfo.IME_ACTION_SEARCH:
                        hideKeyboard();

                        final String keyword = ProductSearchFragment.this.mBinding.searchProductEditText.getText().toString();
                        // An empty keyword is neither searched nor saved, but the action is still
                        // consumed by returning true.
                        if (keyword.length() > 0) {
                            MyApplication.getInstance().trackingEvent(
                                    TrackingEventData.newInstance(R.string.tk_event_product_search, keyword));
                            // The history is updated before navigation, so the saved list already
                            // holds the keyword when the list screen opens.
                            addHistory(keyword);

                            showProductListFragment(
                                    ProductSearchFragment.this.mBinding.searchProductEditText.getText().toString());
                        }

                        return true;
                    default:
                        return false;
                }
        });
    }

    @Override
    public void onDestroyView() {
        // Ends all suggestion requests so no callback touches the binding after the view is gone.
        // clear keeps the composite usable for the requests of a view made again from the back
        // stack.
        if (this.mCompositeSubscription != null &&
                !this.mCompositeSubscription.isUnsubscribed()) {
            this.mCompositeSubscription.clear();
        }
        super.onDestroyView();
    }

    private void showEmptyView() {
        // The message depends on which list is shown: "no history" in history mode, "no products"
        // after a search.
        final int message = (this.isHistoryMode ?
                R.string.product_search_history_empty : R.string.product_search_history_product_empty);
        this.mBinding.emptyView.setText(message);
        this.mBinding.emptyView.setVisibility(View.VISIBLE);
    }
    private void hideEmptyView() {
        this.mBinding.emptyView.setVisibility(View.GONE);
    }

    @Override
    protected TrackingPageData getAnalyticsPageData() {
        return null;
    }

    @Override
    protected String getPageTitle() {
        return null;
    }

    private void showHistory() {
        this.isHistoryMode = true;

        // Chooses the empty view from the history count and rebinds the history adapter. It
        // notifies in full because the history may have changed while suggestions were shown.
        if (0 == this.mProductSearchHistoryAdapter.getItemCount()) {
            showEmptyView();
        } else {
            hideEmptyView();
        }

        this.mBinding.recyclerView.setAdapter(this.mProductSearchHistoryAdapter);
        this.mProductSearchHistoryAdapter.notifyDataSetChanged();
        this.mBinding.historyOperateLayout.setVisibility(View.VISIBLE);
    }

    private void addHistory(final String keyword) {
        // keep at most 10 entries, dropping the oldest
        if (this.mProductSearchHistoryAdapter.getItemCount() >= 10) {
            this.mProductSearchHistoryAdapter.removeItem(this.mProductSearchHistoryAdapter.getItemCount() - 1);
        }
        // Walks from the end so that a removal does not shift entries not yet checked. Example:
        // with ten entries that include "c", searching "c" first drops the last entry, then
        // removes "c", then inserts "c" at index 0, leaving nine entries.
        for (int i = this.mProductSearchHistoryAdapter.getItemCount() - 1; i >= 0; i--) {
            if (this.mProductSearchHistoryAdapter.getItem(i).equals(keyword)) {
                this.mProductSearchHistoryAdapter.removeItem(i);
            }
        }
        this.mProductSearchHistoryAdapter.addItem(0, keyword);
        // Passes the adapter's live list, which ProductSearchHistoryManager turns into JSON
        // straight away.
        ProductSearchHistoryManager.getInstance().setHistories(
                this.mProductSearchHistoryAdapter.getItemList());
    }

    private void removeHistory(final int position) {
        this.mProductSearchHistoryAdapter.removeItem(position);
        ProductSearchHistoryManager.getInstance().setHistories(
                this.mProductSearchHistoryAdapter.getItemList());
    }
    private void removeHistoryAll() {
        this.mProductSearchHistoryAdapter.removeAll();
        ProductSearchHistoryManager.getInstance().setHistories(
                this.mProductSearchHistoryAdapter.getItemList());
    }

    private void showProductDetailFragment(final ProductSuggestion item) {
        final Intent intent = new Intent(getActivity(), ProductDetailActivity.class);

        // The product ID is always sent. The image URL is added only when the suggestion has an
        // image with a link.
        intent.putExtra("targetProductId", item.getProductId());

        if (item.getImage() != null
                && item.getImage().getDisBaseLink() != null) {
            intent.putExtra("targetProductUrl", item.getImage().getDisBaseLink());
        }
        intent.putExtra("nowpage", 2);

        startActivity(intent);
    }

    private void showProductListFragment(final String text) {
        // The list fragment is shown only when this fragment sits inside a ProductTabFragment;
        // otherwise it is built and then dropped.
        final ProductListFragment f = ProductListFragment.newInstance(text);
        if (null != this.getParentFragment()
                && this.getParentFragment() instanceof ProductTabFragment) {
            ((ProductTabFragment) this.getParentFragment()).showNextFragment(f, true, true);
        }
    }

    private void onSearchStart() {
        this.hideEmptyView();
        this.mBinding.progressbarLarge.setVisibility(View.VISIBLE);
    }
    /**
     * error is true both for a failed request and for an empty result; in either case the empty
     * view replaces the spinner.
     */
    private void onSearchEnd(final boolean error) {
        if (error) {
            this.showEmptyView();
        } else {
            this.hideEmptyView();
        }
        this.mBinding.progressbarLarge.setVisibility(View.GONE);
    }

    private void hideKeyboard () {
        // Needs an attached activity, since getActivity() is dereferenced directly.
        InputMethodManager imm = (InputMethodManager) this.getActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(this.mBinding.searchProductEditText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
