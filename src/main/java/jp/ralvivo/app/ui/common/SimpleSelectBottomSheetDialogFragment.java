/*
 * Bottom sheet dialog that lists a set of strings, marks at most one as selected, and closes after
 * a row is tapped. The title, the strings and the optional selected index travel in the fragment
 * arguments set by newInstance; setupDialog reads them back, builds one cell view model per string
 * and hands them to SimpleSelectBottomSheetAdapter. Taps reach the caller through
 * setOnItemClickListener before the sheet is dismissed, and a separate close callback runs
 * whenever the fragment stops. After the first layout the peek height is set from the measured
 * content, and the content is hidden while the device is in landscape.
 */
package jp.ralvivo.app.ui.common;

import android.app.Dialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.SearchView;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

import jp.ralvivo.app.R;
import jp.ralvivo.app.databinding.LayoutBottomSheetBinding;

@SuppressWarnings("unused")
public class SimpleSelectBottomSheetDialogFragment extends BottomSheetDialogFragment {
    /** Argument key for string list. */
    private static final String ARGS_STRING_LIST = "string";
    /** Argument key for title. */
    private static final String ARGS_TITLE = "title";
    /** Argument key for initial selected position. */
    private static final String ARGS_SELECTED_POSITION = "selectedPosition";
    /** Data binding. */
    private LayoutBottomSheetBinding mBinding;
    /** Item click listener. */
    private OnItemClickListener mOnItemClickListener;
    /**
     * Invoked from onStop, not only on dismissal, so it also runs when the host goes to the
     * background.
     */
    private SearchView.OnCloseListener mOnCloseListener;

    /**
     * Create new instance.
     *
     * @param title title
     * @param strings string list.
     * @param selectedPosition selected position
     * @return fragment instance.
     */
    public static SimpleSelectBottomSheetDialogFragment newInstance(String title,
                                                                    ArrayList<String> strings,
                                                                    Integer selectedPosition) {
        SimpleSelectBottomSheetDialogFragment fragment = new SimpleSelectBottomSheetDialogFragment();
        Bundle args = new Bundle();
        args.putStringArrayList(ARGS_STRING_LIST, strings);
        args.putString(ARGS_TITLE, title);

        // The key is written only for a non-null position; setupDialog uses the key's presence to
        // restore null, since a stored int cannot hold it.
        if (selectedPosition != null) {
            args.putInt(ARGS_SELECTED_POSITION, selectedPosition);
        }

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The style has to be set before super creates the dialog, because the dialog is built
        // from it.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.BottomSheetDialog);
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        // Arguments must come from newInstance: a missing bundle or a missing string list makes
        // this method throw a NullPointerException.
        ArrayList<String> strings = getArguments().getStringArrayList(ARGS_STRING_LIST);
        Integer selectedPosition =
                getArguments().containsKey(ARGS_SELECTED_POSITION)
                        ? getArguments().getInt(ARGS_SELECTED_POSITION) : null;
        String title = getArguments().getString(ARGS_TITLE);

        // Inflated without a parent because the dialog takes the view as its content through
        // setContentView.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_bottom_sheet, null, false);
        dialog.setContentView(mBinding.getRoot());
        mBinding.setViewModel(new SimpleSelectBottomSheetViewModel(title));
        mBinding.cancelButton.setOnClickListener(v -> dialog.dismiss());

        setupRecyclerView(createCellViewModels(strings, selectedPosition));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Before setupDialog has built the binding there is nothing to show or hide.
        if (mBinding == null || mBinding.getRoot().getRootView() == null) {
            return;
        }

        // Landscape hides the whole window content and portrait shows it again; any other
        // orientation value leaves it unchanged.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                mBinding.getRoot().getRootView().setVisibility(View.GONE);
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                mBinding.getRoot().getRootView().setVisibility(View.VISIBLE);
                break;
        }
    }

    private List<SimpleSelectBottomSheetCellViewModel> createCellViewModels(List<String> strings,
                                                                            Integer selectedPosition) {
        List<SimpleSelectBottomSheetCellViewModel> viewModels = new ArrayList<>();
        for (int i = 0; i < strings.size(); ++i) {
            // For strings A, B and C with selectedPosition 1, only B is selected; a null or
            // out-of-range position selects none.
            boolean isSelected = selectedPosition != null && i == selectedPosition;
            viewModels.add(new SimpleSelectBottomSheetCellViewModel(strings.get(i), isSelected));
        }

        return viewModels;
    }

    private void setupRecyclerView(List<SimpleSelectBottomSheetCellViewModel> viewModels) {
        SimpleSelectBottomSheetAdapter adapter = new SimpleSelectBottomSheetAdapter(viewModels);
        adapter.setListener(position -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(position);
            }

            // Dismisses after every tap, with or without a listener, and only after the listener
            // returns.
            this.dismiss();
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getActivity());
        mBinding.recyclerView.setLayoutManager(layoutManager);
        mBinding.recyclerView.setAdapter(adapter);

        DividerItemDecoration divider = new DividerItemDecoration(this.getActivity(), layoutManager.getOrientation());
        divider.setDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.wish_list_divider, null));
        mBinding.recyclerView.addItemDecoration(divider);

        mBinding.recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed on the first call, so the peek height is set once, from the first
                // complete layout.
                mBinding.recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                BottomSheetBehavior<View> bottomSheetBehavior =
                        BottomSheetBehavior.from((View) mBinding.getRoot().getParent());
                // The root's parent is the bottom sheet container; using the root's measured
                // height as the peek height makes the collapsed sheet as tall as its content.
                bottomSheetBehavior.setPeekHeight(mBinding.getRoot().getMeasuredHeight());
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Stores the callback invoked from onStop; no SearchView is involved here, only the
     * OnCloseListener interface is reused.
     */
    public void seCloseListener(SearchView.OnCloseListener onCloseListener) {
        mOnCloseListener = onCloseListener;
    }

    @Override
    public void onStop() {
        if (mOnCloseListener != null) {
            mOnCloseListener.onClose();
        }
        super.onStop();
    }

    /** Item click listener. */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
