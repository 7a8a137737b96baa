/*
 * Shows a modal progress dialog for a counted batch of tasks. newInstance stores the task total in
 * the arguments, and onCreateDialog inflates the binding and applies that total as the bar's
 * maximum. setProgress then updates the bar, the count and the percentage together. The cancel
 * button forwards to the callback listener's cancelTask rather than dismissing. Every update
 * method uses mBinding, so none works before onCreateDialog has run.
 */
package jp.ralvivo.app.ui.catalog.progress;

import android.app.Dialog;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import jp.ralvivo.app.R;
import jp.ralvivo.app.common.ResourceUtils;
import jp.ralvivo.app.databinding.DialogCatalogProgressBinding;

public class CatalogProgressDialog extends BaseCallBackDialogFragment {
    public static final String TAG = "CatalogProgressDialog";
    private DialogCatalogProgressBinding mBinding;

    private static final String TASKS_KEY = "tasks";
    private int mMaxProgressLine;

    public static CatalogProgressDialog newInstance(int tasks) {
        CatalogProgressDialog fragment = new CatalogProgressDialog();
        Bundle args = new Bundle();
        args.putInt(TASKS_KEY, tasks);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_catalog_progress, null, false);
        if (getArguments() != null) {
            // Without arguments the maximum stays 0, so the percentage text is not updated until
            // setProgressLineMax supplies a real total.
            setProgressLineMax(getArguments().getInt(TASKS_KEY));
        }

        Drawable progressDrawable = mBinding.progressBar.getProgressDrawable();
        if (progressDrawable != null && getContext() != null) {
            progressDrawable.setColorFilter(ResourceUtils.getColor(R.color.colorAccent), PorterDuff.Mode.SRC_IN);
        }

        Drawable indeterminateDrawable = mBinding.progressBar.getIndeterminateDrawable();
        if (indeterminateDrawable != null && getContext() != null) {
            indeterminateDrawable.setColorFilter(ResourceUtils.getColor(R.color.colorAccent), PorterDuff.Mode.SRC_IN);
        }
        // A missing callback listener makes the button do nothing, and the dialog stays open.
        mBinding.cancelBtn.setOnClickListener(v -> {
            if (getCallbackListener() != null) {
                getCallbackListener().cancelTask();
            }
        });
        // Back presses and outside taps don't close the dialog, so closing is left to the cancel
        // callback or to the caller.
        setCancelable(false);

        return new AlertDialog.Builder(getActivity()).setView(mBinding.getRoot()).create();
    }

    public void resetProgress() {
        // A zero maximum makes setProgressRatio skip updates until setProgressLineMax runs again.
        // The bar's own maximum is left unchanged.
        mMaxProgressLine = 0;
        mBinding.progressBar.setProgress(0);
        mBinding.ratio.setText(String.valueOf(0));
        mBinding.numerator.setText(String.valueOf(0));
        mBinding.denominator.setText(String.valueOf(0));
    }

    public void setProgressLineMax(final int maxNumber) {
        this.mMaxProgressLine = maxNumber;
        mBinding.progressBar.setMax(maxNumber);
        mBinding.denominator.setText(String.valueOf(maxNumber));
    }

    public void setProgress(final int currentProgressLine) {
        mBinding.numerator.setText(String.valueOf(currentProgressLine));
        mBinding.progressBar.setProgress(currentProgressLine);
        setProgressRatio(currentProgressLine);
    }

    private void setProgressRatio(int progress) {
        if (mMaxProgressLine != 0) {
            // Truncates toward zero: 7 of 9 tasks gives 77.77…, shown as 77. The zero check above
            // keeps a zero maximum from turning into infinity or NaN.
            mBinding.ratio.setText(String.valueOf((int) (((double) progress / (double) mMaxProgressLine) * 100)));
        }
    }
}
