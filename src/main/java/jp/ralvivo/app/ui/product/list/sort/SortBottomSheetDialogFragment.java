/*
 * Shows a bottom-sheet list of sort options and reports the id of the option the user taps.
 * newInstance packs the options and the current id into arguments, onCreate unpacks them, and
 * setupDialog inflates the sheet, builds MyAdapter over that list and sets the peek height once
 * the layout is measured. A row tap goes from MyAdapter's listener to a lambda that forwards the
 * id to the listener given to setOnItemClickListener, if one is set, and then dismisses the
 * dialog. The fragment and the adapter share the same list and current id.
 */
package jp.ralvivo.app.ui.product.list.sort;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

import jp.ralvivo.app.R;
import jp.ralvivo.app.common.ResourceUtils;
import jp.ralvivo.app.databinding.CellSortBinding;
import jp.ralvivo.app.databinding.LayoutBottomSheetSortBinding;
import jp.ralvivo.app.model.dw.product.SortOption;

public class SortBottomSheetDialogFragment extends BottomSheetDialogFragment {
    public static final String ARGS_CURRENT_SORT_ID = "currentSortId";

    public static final String ARGS_SORT_OPTIONS = "sortOptions";

    private LayoutBottomSheetSortBinding mBinding;

    private List<SortOption> mSortOptionList;

    private String mCurrentSortId;

    private OnItemClickListener mOnItemClickListener;

    /**
     * The list must be an ArrayList of Parcelable SortOption, because it is cast to ArrayList to
     * go into the Bundle; currentSortId may be null, and then no row gets a check mark.
     */
    public static SortBottomSheetDialogFragment newInstance(List<SortOption> sortOptions, String currentSortId) {
		SortBottomSheetDialogFragment sortBottomSheetDialogFragment = new SortBottomSheetDialogFragment();
		Bundle args = new Bundle();
		args.putString(ARGS_CURRENT_SORT_ID, currentSortId);
		args.putParcelableArrayList(ARGS_SORT_OPTIONS, (ArrayList<SortOption>) sortOptions);
		sortBottomSheetDialogFragment.setArguments(args);
		return sortBottomSheetDialogFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is non-null only when the fragment was made through newInstance; the
        // options come back from the Bundle as an ArrayList, possibly null, which MyAdapter treats
        // as zero rows.
        mCurrentSortId = getArguments().getString(ARGS_CURRENT_SORT_ID);
        mSortOptionList = getArguments().getParcelableArrayList(ARGS_SORT_OPTIONS);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The style is set here, before super builds the dialog, so the BottomSheetDialog theme
        // applies to it.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.BottomSheetDialog);
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        // Inflated with a null parent because setContentView below gives the root to the dialog;
        // the header's clear button is hidden since this sheet has nothing to clear.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.layout_bottom_sheet_sort, null, false);
        mBinding.header.filterClear.setVisibility(View.GONE);
        dialog.setContentView(mBinding.getRoot());

        mBinding.header.closeButton.setOnClickListener(view -> dialog.dismiss());
        mBinding.header.title.setText(R.string.product_select_sort_title);

        // The adapter's listener forwards the tapped id to the outer listener only when one is
        // set, but dismisses the dialog in every case, so any tap closes the sheet.
        MyAdapter adapter = new MyAdapter(getActivity(), mSortOptionList, mCurrentSortId, id -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(id);
            }
            dialog.dismiss();
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mBinding.recyclerView.setLayoutManager(layoutManager);
        mBinding.recyclerView.setAdapter(adapter);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), layoutManager.getOrientation());
        dividerItemDecoration.setDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.wish_list_divider, null));
        mBinding.recyclerView.addItemDecoration(dividerItemDecoration);


        // ダイアログ表示位置を調整
        mBinding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on the first layout pass, so the peek height is set
                // once, from the first measurement.
                mBinding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);

                // The root's parent is the bottom sheet container that carries the
                // BottomSheetBehavior; peeking at the root's full measured height makes the sheet
                // open with all rows visible rather than a partial slice.
                final BottomSheetBehavior behavior = BottomSheetBehavior.from((View) mBinding.getRoot().getParent());
                behavior.setPeekHeight(mBinding.getRoot().getMeasuredHeight());
            }
        });

        adapter.notifyDataSetChanged();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // In landscape the dialog's whole window view is hidden and in portrait it is shown again;
        // any other orientation value leaves it as it is, and the null check skips all of this
        // before setupDialog has inflated the binding.
        if (mBinding != null && mBinding.getRoot().getRootView() != null) {
            switch (newConfig.orientation) {
                case Configuration.ORIENTATION_PORTRAIT:
                    // 縦
                    mBinding.getRoot().getRootView().setVisibility(View.VISIBLE);
                    break;
                case Configuration.ORIENTATION_LANDSCAPE:
                    // 横
                    mBinding.getRoot().getRootView().setVisibility(View.GONE);
                    break;
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private CellSortBinding mBinding;

        public ViewHolder(View itemView) {
            super(itemView);
            mBinding = DataBindingUtil.bind(itemView);
        }

        public CellSortBinding getBinding() {
            return mBinding;
        }
    }

    /**
     * Binds each SortOption to a cell_sort row; it holds the same list object it was given, not a
     * copy.
     */
    static class MyAdapter extends RecyclerView.Adapter<ViewHolder> {

        private Context mContext;
        private OnItemClickListener mOnItemClickListener;

        private String mCurrentSortId;
        private List<SortOption> mSortOptions;

        public MyAdapter(Context context, List<SortOption> sortOptions, String currentSortId, OnItemClickListener onItemClickListener) {
            mContext = context;
            mSortOptions = sortOptions;
            mCurrentSortId = currentSortId;
            mOnItemClickListener = onItemClickListener;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_sort, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            CellSortBinding binding = holder.getBinding();

            SortOption sortOption = mSortOptions.get(position);
            binding.title.setText(sortOption.getLabel());

            // 選択行にチェックマークを付ける
            if(mCurrentSortId != null) {
                boolean currentItem = sortOption.getId().equals(mCurrentSortId);
                binding.checkedImage.setVisibility(currentItem ? View.VISIBLE : View.INVISIBLE);
                int colorId = currentItem ? R.color.orange : R.color.patagonia_black;
                binding.title.setTextColor(ResourceUtils.getColor(colorId));
            }

            //クリックイベント
            binding.getRoot().setOnClickListener((v) -> {
                if(mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(sortOption.getId());
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows, so the sheet opens empty instead of failing.
            return mSortOptions == null ? 0 : mSortOptions.size();
        }
    }

    /**
     * Receives the id of the chosen SortOption.
     */
    public interface OnItemClickListener {
        void onItemClick(String sort);
    }
}
