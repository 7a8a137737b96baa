/*
 * Shows a bottom sheet where the user picks product refinements: it turns the given Refinement
 * list into a FilterItem tree and shows that tree one level at a time with FilterListFragment in
 * the container view. Selections are kept in mSelectedMap, keyed by attribute id with a list of
 * chosen values, and are reported to OnItemClickListener on each change, on refine, on clear and
 * on close. mNestedCount tracks how deep the user has gone: onNested raises it, and the close
 * button lowers it and pops the child back stack. The header, refine button and container height
 * switch between the top-level and nested views.
 */
package jp.ralvivo.app.ui.product.list.filter;

import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.ralvivo.app.R;
import jp.ralvivo.app.databinding.LayoutBottomSheetFilterBinding;
import jp.ralvivo.app.model.dw.product.Refinement;
import jp.ralvivo.app.ui.product.list.ProductListFragment;

public class FilterBottomSheetDialogFragment extends BottomSheetDialogFragment {

    private static final String ARGS_LIST = "list";
    private static final String ARGS_SELECTED_MAP = "selectedMap";
    private static final String ARGS_CURRENT_CATEGORY = "currentCategory";

    private List<Refinement> mRefinementList;
    private HashMap<String, List<String>> mSelectedMap;
    private String mCurrentCategory;
    private OnItemClickListener mOnItemClickListener;
    private LayoutBottomSheetFilterBinding mBinding;
    /**
     * Number of nested lists stacked over the top-level list; 0 means the top level is shown.
     */
    private int mNestedCount = 0;
    /**
     * Measured height of the refine button, set on the first layout pass and used to grow or
     * shrink the container when the button is hidden or shown; it stays 0 before that pass.
     */
    private int mButtonHeight = 0;

    /**
     * 絞り込み画面表示
     * @param filterList          メニューの項目
     * @param selected            選択された項目
     * @param currentCategoryName 現在表示しているカテゴリー
     */
    public static FilterBottomSheetDialogFragment newInstance(ArrayList<Refinement> filterList, HashMap<String, List<String>> selected, String currentCategoryName) {
        FilterBottomSheetDialogFragment fragment = new FilterBottomSheetDialogFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARGS_LIST, filterList);
        args.putString(ARGS_CURRENT_CATEGORY, currentCategoryName);
        // With a null map the key is left out, so onCreate reads null for it.
        if (selected != null) {
            args.putSerializable(ARGS_SELECTED_MAP, selected);
        }
        fragment.setArguments(args);
        // showsDialog is off, so this fragment does not put its view into a dialog; retaining the
        // instance keeps mSelectedMap and mNestedCount across configuration changes.
        fragment.setShowsDialog(false);
        fragment.setRetainInstance(true);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mRefinementList = getArguments().getParcelableArrayList(ARGS_LIST);
            // The selections pass through ProductListFragment.makeCopyToMap before use; a null
            // result becomes an empty map so later containsKey and get calls have a map to work
            // on.
            mSelectedMap = ProductListFragment.makeCopyToMap((HashMap<String, List<String>>) getArguments().getSerializable(ARGS_SELECTED_MAP));
            mCurrentCategory = getArguments().getString(ARGS_CURRENT_CATEGORY);
            if (mSelectedMap == null) {
                mSelectedMap = new HashMap<>();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.layout_bottom_sheet_filter, container, false);

        mBinding.header.closeButton.setOnClickListener(view -> {
            // At the top level the button closes the sheet after telling the listener; in a nested
            // list it acts as a back button.
            if (mNestedCount == 0) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onDismiss();
                }
                dismiss();
            } else {
                mNestedCount--;
                // Back at the top level, this restores the close icon, the clear button and the
                // refine button, and undoes the height that onNested added if the refine button
                // had been hidden.
                if (mNestedCount == 0) {
                    mBinding.header.closeButton.setImageResource(R.drawable.icon_close_g);
                    mBinding.header.filterClear.setVisibility(View.VISIBLE);
                    if (mBinding.refineBtn.getVisibility() == View.GONE) {
                        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mBinding.container.getLayoutParams();
                        int margin = getResources().getDimensionPixelSize(R.dimen.default_large_margin);
                        // Subtracts exactly what onNested added: the button height plus a large
                        // margin above and below it.
                        params.height -= (mButtonHeight + (margin * 2));
                        mBinding.container.setLayoutParams(params);
                    }
                    mBinding.refineBtn.setVisibility(View.VISIBLE);
                    mBinding.header.title.setText(R.string.product_select_filter_title);
                }
                // Pops the list fragment that FilterListFragment pushed with addToBackStack,
                // showing the previous level.
                getChildFragmentManager().popBackStack();
            }

        });

        mBinding.header.filterClear.setOnClickListener(view -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onClearFilter();
            }
            dismiss();
        });

        mBinding.refineBtn.setOnClickListener(view -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onRefine(mSelectedMap);
            }
            dismiss();
        });

        Display display = requireActivity().getWindowManager().getDefaultDisplay();
        Point realSize = new Point();
        display.getRealSize(realSize);

        Point windowSize = new Point();
        display.getSize(windowSize);

        // The navigation bar height is the gap between the full display height and the usable
        // window height.
        final int navigationBarHeight = realSize.y - windowSize.y;

        TypedValue typedValue = new TypedValue();
        getResources().getValue(R.dimen.dialog_height_ratio, typedValue, true);
        final float dialogRatio = typedValue.getFloat();
        // Worked example, assuming a ratio of 0.8: a real height of 2000 px and a window height of
        // 1880 px give a bar of 120 px, so maxHeight is (1880 - 120) * 0.8 = 1408 px.
        final int maxHeight = (int) ((windowSize.y - navigationBarHeight) * dialogRatio);

        // The container starts at maxHeight scaled by the ratio again, 1408 * 0.8 = 1126 px in the
        // example above.
        mBinding.container.getLayoutParams().height = (int) (maxHeight * dialogRatio);
        mBinding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed on its first call, so the peek height and button height are taken once,
                // from the first completed layout.
                mBinding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                BottomSheetBehavior behavior = BottomSheetBehavior.from((View) mBinding.getRoot().getParent());
                final int rootHeight = mBinding.getRoot().getMeasuredHeight();
                // The sheet peeks at the smaller of maxHeight and the measured root height, so a
                // short list is shown whole.
                behavior.setPeekHeight(maxHeight < rootHeight ? maxHeight : rootHeight);

                mButtonHeight = mBinding.refineBtn.getMeasuredHeight();
            }
        });

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Builds the full FilterItem tree from the refinements with current selections marked, and
        // shows its top level in the container.
        FilterListFragment fragment = FilterListFragment.newInstance((ArrayList<FilterItem>) convertRefinementsToFilterItems(mRefinementList, mSelectedMap));
        getChildFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
        // commit only schedules the transaction, so the listener is in place before the list
        // fragment's view is made; FilterListFragment hands this same listener on to each nested
        // list.
        fragment.setOnItemClickListener(new FilterListFragment.OnItemClickListener() {
            @Override
            public void onItemSelected(FilterItem item) {
                String attributeId = item.getAttributeId();

                if ( !mSelectedMap.containsKey(attributeId)) {
                    mSelectedMap.put(attributeId, new ArrayList<>());
                }

                if(attributeId.equals("cgid")) {
                    // カテゴリーの場合は一つの選択に限定する
                    mSelectedMap.get(attributeId).clear();
                }

                // Toggle: a value already in the list is removed, otherwise it is added. For
                // example, with {color: [red]}, tapping red leaves {color: []} and tapping blue
                // gives {color: [red, blue]}. For cgid the list was just cleared, so the tapped
                // value is always added and becomes the only one.
                boolean isDelete = false;

                outerLoop:
                for (String mapValue : mSelectedMap.get(attributeId)) {
                    if (mapValue.equals(item.getValue())) {
                        mSelectedMap.get(attributeId).remove(mapValue);
                        isDelete = true;
                        // Breaking right after remove keeps the for-each iterator from advancing
                        // over the changed list.
                        break outerLoop;
                    }
                }

                if (!isDelete) {
                    mSelectedMap.get(attributeId).add(item.getValue());
                }

                mOnItemClickListener.onItemClick(mSelectedMap);

                // Picking a category closes the sheet at once and applies the filter without
                // waiting for the refine button.
                if(attributeId.equals("cgid")) {
                    dismiss();
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onRefine(mSelectedMap);
                    }
                }
            }

            @Override
            public void onNested(String itemName, String filterName) {
                // Each step into a child list swaps the close icon for a back icon and hides the
                // clear button until the user returns to the top.
                mNestedCount++;
                mBinding.header.closeButton.setImageResource(R.drawable.icon_back);
                mBinding.header.filterClear.setVisibility(View.INVISIBLE);
                // カテゴリーの場合はRefineボタンを表示せず、その分リストを広げる
                if (filterName.equals("cgid") && mBinding.refineBtn.getVisibility() != View.GONE) {
                    // Reached only on the first category level, since deeper levels find the
                    // button already gone, so the extra height is added once.
                    mBinding.refineBtn.setVisibility(View.GONE);
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mBinding.container.getLayoutParams();
                    int margin = getResources().getDimensionPixelSize(R.dimen.default_large_margin);
                    params.height += (mButtonHeight + (margin * 2));
                    mBinding.container.setLayoutParams(params);
                }
                mBinding.header.title.setText(itemName);
            }
        });
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (mBinding == null || mBinding.getRoot().getRootView() == null) {
            return;
        }
        // The root view is hidden in landscape and shown again in portrait; other orientations
        // leave it as it is.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                mBinding.getRoot().getRootView().setVisibility(View.VISIBLE);
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                mBinding.getRoot().getRootView().setVisibility(View.GONE);
                break;
        }
    }

    /**
     * WEBAPIのRefinementsからFilterItemに変換
     */
    private List<FilterItem> convertRefinementsToFilterItems(List<Refinement> refinements, HashMap<String, List<String>> selectedMap) {
        // Top-level items keep the refinement's own value and are never marked selected; only
        // their nested values are checked against selectedMap.
        List<FilterItem> list = new ArrayList<>();

        // refinements must not be null.
        for (Refinement refinement : refinements) {
            FilterItem item = new FilterItem();
            item.setAttributeId(refinement.getAttributeId());
            item.setValue(refinement.getValue());
            item.setItemName(refinement.getLabel());
            if ((refinement.getValues() != null) && (refinement.getValues().size() > 0)) {
                item.setFilterItemList(convertValuesToFilterItems(refinement.getValues(), refinement.getAttributeId(), selectedMap));
            }
            list.add(item);
        }
        // When a current category is known, the first item is taken as the category refinement,
        // and its children are narrowed to the list found by getChildCategories, so the menu opens
        // at the current category's level; a null result keeps the full tree.
        if (mCurrentCategory != null && list.size() > 0) {
            FilterItem categoryItemLeaf = list.get(0); // カテゴリーのみの想定
            // カテゴリーリストを検索
            List<FilterItem> resultList = getChildCategories(categoryItemLeaf.getFilterItemList(), mCurrentCategory);
            if ( resultList != null ) {
                categoryItemLeaf.getFilterItemList().clear();
                categoryItemLeaf.getFilterItemList().addAll(resultList);
            }
        }
        return list;
    }

    /**
     * カテゴリーのリストを再帰的に呼び出し子カテゴリーを検索
     * @return　カテゴリーリスト
     */
    private List<FilterItem> getChildCategories(List<FilterItem> categories, String currentCategory) {
        // Searches depth first. It returns the child list of the item whose value equals
        // currentCategory; failing that, after searching an item's subtree, it returns that item's
        // child list if any direct child is selected. Example: for [Men [Tops [Shirts]], Women]
        // and currentCategory Tops, Men does not match, and the recursion finds Tops and returns
        // [Shirts].
        List<FilterItem> result = null;
        for (FilterItem filterItem : categories) {
            if ((filterItem.getValue() != null) && (filterItem.getValue().equals(currentCategory))) {
                // 一致しているので次のリストを返す
                result = filterItem.getFilterItemList();
                break;
            } else if ((filterItem.getFilterItemList() != null) && (filterItem.getFilterItemList().size()>0)) {
                // 次
                result = getChildCategories(filterItem.getFilterItemList(), currentCategory);
                if (result != null) {
                    break;
                }
                // 選択されているかチェック
                for ( FilterItem checkItem : filterItem.getFilterItemList()) {
                    if (checkItem.isSelected()) {
                        result = filterItem.getFilterItemList();
                        break;
                    }
                }
                if (result != null) {
                    break;
                }
            }
        }
        return result;
    }

    /**
     * @param values      WEBAPIのvalue
     * @param attributeId 親のattributeId
     * @param selectedMap 選択済みの情報
     */
    private List<FilterItem> convertValuesToFilterItems(List<Refinement.Value> values, String attributeId, HashMap<String, List<String>> selectedMap) {
        List<FilterItem> list = new ArrayList<>();

        for (Refinement.Value value : values) {
            FilterItem item = new FilterItem();
            // Every nested value takes the top-level attribute id, so selections at any depth land
            // in the same selectedMap list.
            item.setAttributeId(attributeId);
            item.setValue(value.getValue());
            item.setImageColor(value.getPresentationId());
            item.setItemName(value.getLabel());
            if ((value.getValues() != null) && (value.getValues().size() > 0)) {
                item.setFilterItemList(convertValuesToFilterItems(value.getValues(), attributeId, selectedMap));
            }
            // An item is marked selected when its value appears in the list for its attribute; a
            // value listed twice just sets the flag again.
            if (selectedMap.containsKey(attributeId)) {
                for (String selectedValue : selectedMap.get(attributeId)) {
                    if (selectedValue.equals(value.getValue())) {
                        item.setSelected(true);
                    }
                }
            }

            list.add(item);
        }
        return list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * 選択変更通知用
     */
    public interface OnItemClickListener {
        /**
         * 選択の変更
         */
        void onItemClick(HashMap<String, List<String>> request);

        /**
         * ダイアログを閉じる
         */
        void onDismiss();

        /**
         * 絞り込みの実行
         */
        void onRefine(HashMap<String, List<String>> request);

        /**
         * 絞り込みを解除
         */
        void onClearFilter();
    }
}
