package jp.ralvivo.app.ui.common;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import jp.ralvivo.app.R;

/**
 * Cell view model for simple select bottom sheet.
 */
public class SimpleSelectBottomSheetCellViewModel extends BaseObservable {
    /** Item name. */
    private String mItemName;
    /** Whether item selected. */
    private boolean mIsSelected;

    /**
     * Create SimpleSelectBottomSheetCellViewModel.
     *
     * @param itemName item name
     * @param isSelected whether selected.
     */
    public SimpleSelectBottomSheetCellViewModel(String itemName, boolean isSelected) {
        mItemName = itemName;
        mIsSelected = isSelected;

        this.notifyPropertyChanged(29);
        this.notifyPropertyChanged(53);
    }

    @Bindable
    public String getItemName() {
        return mItemName;
    }

    @Bindable
    public boolean isSelected() {
        return mIsSelected;
    }

    @Bindable
    public int getItemNameTextColor() {
        // Returns a color resource ID rather than a resolved color, so the binding must resolve
        // it. Selected items are orange and the others black.
        return mIsSelected ? R.color.orange : R.color.patagonia_black;
    }
}
