/*
 * Shows a modal progress indicator as a DialogFragment whose cancelable and background-dim choices
 * are carried in the fragment arguments. The factory methods fill in the arguments and default
 * both choices to false. onCreateDialog reads them back to build a borderless dialog with no
 * title, whose progress bar is tinted with the accent color.
 */
package jp.ralvivo.app.common;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.fragment.app.DialogFragment;

import jp.ralvivo.app.R;

/**
 * プログレスダイアログ
 */
public class PatagoniaProgressDialog extends DialogFragment {
    public static final String TAG = PatagoniaProgressDialog.class.getSimpleName();
    private static final String ARGS_CANCELABLE = "cancelable";
    private static final String ARGS_ENABLED_DIM = "enabledDim";
    /**
     * Creates a dialog that is not cancelable and has no dimming.
     */
    public static PatagoniaProgressDialog newInstance() {
        return newInstance(false);
    }

    public static PatagoniaProgressDialog newInstance(boolean cancelable) {
        return newInstance(cancelable, false);
    }

    /**
     * Fragment arguments survive fragment re-creation, so the dialog is rebuilt with the same
     * choices.
     */
    public static PatagoniaProgressDialog newInstance(boolean cancelable, boolean enabledDim) {
        PatagoniaProgressDialog fragment = new PatagoniaProgressDialog();
        Bundle args = new Bundle();
        args.putBoolean(ARGS_CANCELABLE, cancelable);
        args.putBoolean(ARGS_ENABLED_DIM, enabledDim);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog progressPopupDialog = new Dialog(getContext());
        // The transparent window background leaves only the layout content visible.
        progressPopupDialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        //ダイアログのタイトル表示を消す
        progressPopupDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressPopupDialog.setContentView(R.layout.dialog_patagonia_progress);
        // Outside touches never cancel the dialog, even when the cancelable argument is true.
        progressPopupDialog.setCanceledOnTouchOutside(false);

        // Relies on the arguments set by newInstance; a fragment built without them would get null
        // from getArguments here.
        if (getArguments().containsKey(ARGS_ENABLED_DIM)) {
            boolean enabledDim = getArguments().getBoolean(ARGS_ENABLED_DIM);
            // When dimming is enabled, nothing here changes, so the window keeps the dim settings
            // its theme gives it.
            if (!enabledDim) {
                WindowManager.LayoutParams lp = progressPopupDialog.getWindow().getAttributes();
                lp.dimAmount = 0.0f;
                progressPopupDialog.getWindow().setAttributes(lp);
                // 暗転量0で背景を暗くしない
                progressPopupDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        }

        if (getArguments().containsKey(ARGS_CANCELABLE)) {
            boolean cancelable = getArguments().getBoolean(ARGS_CANCELABLE, false);
            // Set on the fragment, which passes it on to its dialog.
            setCancelable(cancelable);
        } else {
            setCancelable(false);
        }

        // findViewById returns null if the layout has no progressBar id, and setAccentColor then
        // does nothing.
        setAccentColor(progressPopupDialog.findViewById(R.id.progressBar));
        return progressPopupDialog;
    }

    private void setAccentColor(ProgressBar progressBar) {
        if (progressBar != null) {
            //進捗表示の色
            Drawable progressDrawable = progressBar.getProgressDrawable();
            if (progressDrawable != null) {
                // SRC_IN keeps each drawable's shape and replaces its color with the accent, so
                // determinate and indeterminate modes share one color.
                progressDrawable.setColorFilter(ResourceUtils.getColor(R.color.colorAccent), PorterDuff.Mode.SRC_IN);
            }
            //不定表示の色
            Drawable indeterminateDrawable = progressBar.getIndeterminateDrawable();
            if (indeterminateDrawable != null) {
                indeterminateDrawable.setColorFilter(ResourceUtils.getColor(R.color.colorAccent), PorterDuff.Mode.SRC_IN);
            }
        }
    }
}
