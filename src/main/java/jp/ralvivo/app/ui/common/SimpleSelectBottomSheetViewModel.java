package jp.ralvivo.app.ui.common;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * View model for bottom sheet.
 */
public class SimpleSelectBottomSheetViewModel extends BaseObservable {
    /** Title. */
    private String mTitle;

    /**
     * Create SimpleSelectBottomSheetViewModel.
     *
     * @param title title
     */
    public SimpleSelectBottomSheetViewModel(final String title) {
        // The title is only set here. No setter exists, so it stays fixed after construction.
        mTitle = title;
        this.notifyPropertyChanged(72);
    }

    @Bindable
    public String getTitle() {
        return mTitle;
    }
}
