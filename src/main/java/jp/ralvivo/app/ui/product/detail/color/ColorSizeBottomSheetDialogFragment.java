/*
 * Shows a bottom sheet dialog listing color or size choices for the product detail screen and
 * reports the tapped index. newInstance packs the item list, the current value and a title
 * resource id into arguments. setupDialog reads them back, finds the row matching the current
 * value, builds ColorSizeAdapter and the RecyclerView, and wires row taps to the listener from
 * setOnItemClickListener before dismissing. After the first layout pass the sheet's peek height is
 * set to the content height, and onConfigurationChanged hides or shows the sheet by orientation.
 */
package jp.ralvivo.app.ui.product.detail.color;

import android.app.Dialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;

import jp.ralvivo.app.R;
import jp.ralvivo.app.model.dw.product.ProductWrapper;

/**
 * 商品詳細画面のサイズ/カラー選択ボトムシート
 *
 */
public class ColorSizeBottomSheetDialogFragment extends BottomSheetDialogFragment {

    /**
     * Argument keys. ARGS_SIZE_LIST holds the item list whether it is colors or sizes, and
     * ARGS_CURRENT_TYPE holds the title string resource id.
     */
    private static final String ARGS_CURRENT_COLOR = "currentColor";
    private static final String ARGS_CURRENT_TYPE = "currentType";
    private static final String ARGS_SIZE_LIST = "colorList";

    private View mView;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Current value read from the arguments in setupDialog and matched against each item's value
     * or name.
     */
    private String mCurrentColor;

    /**
     * サイズ/カラー選択ボトムシート
     * 使い方：
     *      ColorSizeBottomSheetDialogFragment標準 = ColorSizeBottomSheetDialogFragment.newInstance(sizeList, colorName, titleId);
     *      標準.setOnItemClickListener(position -> {
     *          //選択されたアイテムのpositionを取得
     *      });
     *      標準.show(getFragmentManager(), "size");
     *
     * @param sizeList 選択アイテムの一覧
     * @param currentColorValue 現在選択されているアイテム(表示上、既に選ばれている状態にする)
     * @param titleId ダイアログ上部のタイトル (カラー/サイズ)
     * @return 生成されたダイアログ
     */
    public static ColorSizeBottomSheetDialogFragment newInstance(ArrayList<ProductWrapper.BottomSheetItem> sizeList, String currentColorValue, int titleId) {
        ColorSizeBottomSheetDialogFragment fragment = new ColorSizeBottomSheetDialogFragment();
        Bundle arguments = new Bundle();
        // Items must be Parcelable to travel in the arguments Bundle, which also lets the fragment
        // rebuild them after recreation.
        arguments.putParcelableArrayList(ARGS_SIZE_LIST, sizeList);
        arguments.putString(ARGS_CURRENT_COLOR, currentColorValue);
        arguments.putInt(ARGS_CURRENT_TYPE, titleId);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // setStyle only takes effect if called before the dialog is created, so it must come
        // before super.onCreateDialog.
        this.setStyle(BottomSheetDialogFragment.STYLE_NO_FRAME, R.style.BottomSheetDialog);
        return super.onCreateDialog(savedInstanceState);
    }


    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        ArrayList<ProductWrapper.BottomSheetItem> bottomSheetItems = null;
        if (getArguments() != null) {
            bottomSheetItems = getArguments().getParcelableArrayList(ARGS_SIZE_LIST);
            mCurrentColor = getArguments().getString(ARGS_CURRENT_COLOR);
        }

        Integer currentPosition = null;
        // With no current value, currentPosition stays null and the adapter marks no row selected.
        if (mCurrentColor != null) {
            currentPosition = findCurrentPosition(bottomSheetItems, mCurrentColor);
        }

        mView = View.inflate(getContext(), R.layout.layout_bottom_sheet, null);
        dialog.setContentView(mView);
        View cancelButton = mView.findViewById(R.id.cancel_button);
        // Cancel closes the sheet without calling the item listener.
        cancelButton.setOnClickListener(v -> dialog.dismiss());

        TextView title = mView.findViewById(R.id.title);
        // The stored int is a string resource id, so setText(int) looks up the text.
        title.setText(getArguments().getInt(ARGS_CURRENT_TYPE));

        ColorSizeAdapter adapter = new ColorSizeAdapter(bottomSheetItems, currentPosition);
        // A tap forwards the position to the outside listener first and then closes the sheet, so
        // every selection also dismisses it.
        adapter.setListener(position -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(position);
            }
            this.dismiss();
        });


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        RecyclerView recyclerView = mView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(
                getActivity(),
                linearLayoutManager.getOrientation());
        dividerItemDecoration.setDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.wish_list_divider, null));
        recyclerView.addItemDecoration(dividerItemDecoration);

        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                // Removed on the first call so the peek height is set once, not on every later
                // layout pass.
                recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                View view = (View) mView.getParent();
                // BottomSheetBehavior.from throws IllegalArgumentException unless the view has
                // CoordinatorLayout params, so this check guards the call. Setting the peek height
                // to the content's measured height opens the sheet with its whole measured content
                // visible.
                if (view.getLayoutParams() instanceof CoordinatorLayout.LayoutParams) {
                    BottomSheetBehavior.from(view).setPeekHeight(mView.getMeasuredHeight());
                }
            }
        });
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (mView != null && mView.getRootView() != null) {
            // Landscape hides the sheet's root view and portrait shows it again; any other
            // orientation value leaves visibility as it is.
            switch (newConfig.orientation) {
                case Configuration.ORIENTATION_LANDSCAPE:
                    mView.getRootView().setVisibility(View.GONE);
                    break;

                case Configuration.ORIENTATION_PORTRAIT:
                    mView.getRootView().setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    /**
     * 現在選択されているポジションを取得(サイズもカラーも同じ処理)
     * @param sizeList サイズのリスト
     * @param type 現在のサイズ
     * @return 現在選択されているpositionがリターンする、見つからなかった -1
     */
    private int findCurrentPosition (ArrayList<ProductWrapper.BottomSheetItem> sizeList, String type) {
        // Returns the first index whose value or name equals the given text; for example, with
        // items S, M, L, "M" gives 1 and "XL" gives -1.
        int position = 0;
        for (ProductWrapper.BottomSheetItem item : sizeList) {
            if (item.getValue().equals(type) || item.getName().equals(type)) {
                return position;
            }
            position++;
        }
        return -1;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


    /**
     * Separate from ColorSizeAdapter.OnItemClickListener; setupDialog forwards the adapter's
     * callback to this one.
     */
    public interface OnItemClickListener {
        /**
         * アイテムクリック
         * @param position 選択index
         */
        void onItemClick(int position);
    }

}
