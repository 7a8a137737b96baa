/*
 * Holds observable visibility values that the catalog detail screen binds to. Each tap reported by
 * the pager adapter sets isAnimation to true and toggles the control area and the toolbar
 * together, based only on the control area's current value.
 */
package jp.ralvivo.app.ui.catalogdetail;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import jp.ralvivo.app.common.log.EAPLogger;

public class CatalogDetailViewModel {

    public ObservableBoolean isAnimation = new ObservableBoolean(false);
    public ObservableInt controlAreaVisibility = new ObservableInt(View.GONE);
    /**
     * Private with a getter, so only showToolbar and hideToolbar change it.
     */
    private ObservableInt toolbarVisibility = new ObservableInt(View.GONE);
    public ObservableInt thumbnalBlurVisibility = new ObservableInt(View.GONE);

    CatalogDetailViewModel() {
    }

    /**
     * The tapped position is ignored. The toolbar follows the control area's state, so the two
     * always switch as a pair.
     */
    CatalogDetailPagerAdapter.OnItemClickListener onItemClickListener = position -> {
        isAnimation.set(true);
        EAPLogger.d("タップしたよ");

        if (controlAreaVisibility.get() == View.GONE) {
            showControlArea();
            showToolbar();
        } else {
            hideControlArea();
            hideToolbar();
        }
    };

    public ObservableInt getToolbarVisibility() {
        return toolbarVisibility;
    }

    void showToolbar() {
        toolbarVisibility.set(View.VISIBLE);
    }

    void hideToolbar() {
        toolbarVisibility.set(View.GONE);
    }

    public ObservableInt getControlAreaVisibility() {
        return controlAreaVisibility;
    }

    void showControlArea() {
        controlAreaVisibility.set(View.VISIBLE);
    }

    void hideControlArea() {
        controlAreaVisibility.set(View.GONE);
    }
}
