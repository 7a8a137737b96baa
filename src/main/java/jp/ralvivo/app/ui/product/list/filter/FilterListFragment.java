/*
 * Shows one level of the filter tree as a RecyclerView list and routes each tap either down a
 * level or to a selection toggle. Tapping an item with a child list pushes a new
 * FilterListFragment for that list into the parent fragment's container with a back stack entry,
 * then calls onNested. Tapping a leaf flips its selected flag and calls onItemSelected. Every
 * level is handed the same listener, so the parent fragment hears about all levels.
 */
package jp.ralvivo.app.ui.product.list.filter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import jp.ralvivo.app.R;

public class FilterListFragment extends Fragment {
    private static final String ARGS_LIST = "list";

    private FilterAdapter mFilterAdapter;
    private List<FilterItem> mFilterItems;
    private OnItemClickListener mOnItemClickListener;

    public FilterListFragment() {
        // Required empty public constructor
    }

    public static FilterListFragment newInstance(ArrayList<FilterItem> values) {
        FilterListFragment fragment = new FilterListFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARGS_LIST, values);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes the fragment was made by newInstance, which always sets arguments.
        mFilterItems = getArguments().getParcelableArrayList(ARGS_LIST);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView view = (RecyclerView)inflater.inflate(R.layout.fragment_filter_list, container, false);

        // アダプターを生成してセットする
        mFilterAdapter = new FilterAdapter(mFilterItems);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        view.setLayoutManager(linearLayoutManager);
        view.setAdapter(mFilterAdapter);

        // 区切り線
        DividerItemDecoration decoration = new DividerItemDecoration(getActivity(), linearLayoutManager.getOrientation());
        decoration.setDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.wish_list_divider, null));
        view.addItemDecoration(decoration);

        mFilterAdapter.notifyDataSetChanged();

        mFilterAdapter.setListener(position -> {
            FilterItem item = mFilterItems.get(position);
            // A non-null child list, even an empty one, opens a new level; null marks a leaf.
            if(item.getFilterItemList() != null) {
                // 子リストが存在
                FilterListFragment fragment = newInstance((ArrayList<FilterItem>) item.getFilterItemList());
                fragment.setOnItemClickListener(mOnItemClickListener);
                // The transaction runs on the parent's child FragmentManager so the bottom sheet's
                // close button can undo it with popBackStack.
                getParentFragment().getChildFragmentManager().beginTransaction()
                        .addToBackStack(null)
                        .replace(R.id.container, fragment)
                        .commit();
                mOnItemClickListener.onNested(item.getItemName(), item.getAttributeId());
            } else {
                // The flag flips before the listener is called, so onItemSelected sees the new
                // state, and the list redraws afterwards to refresh the rows.
                item.setSelected(!item.isSelected());
                mOnItemClickListener.onItemSelected(item);
                mFilterAdapter.notifyDataSetChanged();
            }
        });

        return view;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * 選択変更通知用
     */
    public interface OnItemClickListener {
        /**
         * 項目選択
         */
        void onItemSelected(FilterItem item);

        /**
         * 子リストへ移動(Nestedへ移動する)
         * @param menu      項目名
         * @param attribute 項目のattributeId
         */
        void onNested(String menu, String attribute);
    }
}
