/*
 * Shows a general alert dialog whose title, message and button labels travel in the fragment's
 * arguments Bundle, so they survive the fragment being recreated. newInstance stores only the
 * non-null strings, and onCreate copies back whichever keys are present. onCreateDialog then
 * builds the AlertDialog from those fields. Each button dismisses the dialog with state loss
 * allowed and then forwards the click to the optional DialogListener. While the fragment is
 * attached, the host activity is held in portrait, and it is released when the dialog is
 * dismissed.
 */
package jp.ralvivo.app.fragment.common;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * {@link AlertDialogFragment} 一般的なアラートダイアログ
 */
public class AlertDialogFragment extends DialogFragment {
    public static final String TAG = AlertDialogFragment.class.getSimpleName();
    /**
     * These are Bundle keys. A key is absent whenever its value was null, which onCreate tests
     * with containsKey.
     */
    private static final String ARGS_TITLE = "title";
    private static final String ARGS_MESSAGE = "message";
    private static final String ARGS_POSITIE = "positive";
    private static final String ARGS_NEGATIE = "negatiev";

    private String title;
    private String message;
    private String positive;
    private String negative;

    /**
     * Null arguments are left out of the Bundle instead of being stored as null. The matching
     * field then stays null, and that part of the dialog is omitted.
     */
    public static AlertDialogFragment newInstance(String title, String message,
            String positive, String negative) {
        AlertDialogFragment fragment = new AlertDialogFragment();
        Bundle args = new Bundle();
        if (title != null)
            args.putString(ARGS_TITLE, title);
        if (message != null)
            args.putString(ARGS_MESSAGE, message);
        if (positive != null)
            args.putString(ARGS_POSITIE, positive);
        if (negative != null)
            args.putString(ARGS_NEGATIE, negative);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Message-only variant. With no button labels given, onCreateDialog falls back to a single OK
     * button.
     */
    public static AlertDialogFragment newInstance(String message) {
        return newInstance(null, message, null, null);
    }

    public static AlertDialogFragment newInstance(String message, String positive) {
        return newInstance(null, message, positive, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the arguments Bundle set by one of the newInstance overloads; a fragment made
        // with the bare constructor has null here.
        Bundle args = getArguments();
        if (args.containsKey(ARGS_TITLE)) {
            title = args.getString(ARGS_TITLE);
        }
        if (args.containsKey(ARGS_MESSAGE)) {
            message = args.getString(ARGS_MESSAGE);
        }
        if (args.containsKey(ARGS_POSITIE)) {
            positive = args.getString(ARGS_POSITIE);
        }
        if (args.containsKey(ARGS_NEGATIE)) {
            negative = args.getString(ARGS_NEGATIE);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        if (title != null) {
            alertDialogBuilder.setTitle(title);
        }
        if (message != null) {
            alertDialogBuilder.setMessage(message);
        }
        if (positive != null) {
            // dismissAllowingStateLoss does not throw when the click arrives after the host has
            // saved its state. The listener is called only after the dismissal has been requested.
            alertDialogBuilder.setPositiveButton(positive, (dialog, which) -> {
                AlertDialogFragment.this.dismissAllowingStateLoss();
                if (mDialogListener != null) {
                    mDialogListener.onPositiveButtonClick();
                }
            });
        }
        if (negative != null) {
            alertDialogBuilder.setNegativeButton(negative, (dialog, which) -> {
                AlertDialogFragment.this.dismissAllowingStateLoss();
                if (mDialogListener != null) {
                    mDialogListener.onNegativeButtonClick();
                }
            });
        }
        // With neither label given, a platform OK button is added so the dialog can still be
        // closed by a button, and it reports through onPositiveButtonClick. For example,
        // newInstance("Saved") shows the message with one OK button.
        if (positive == null && negative == null) {
            alertDialogBuilder.setPositiveButton(android.R.string.ok, (dialog, which) -> {
                AlertDialogFragment.this.dismissAllowingStateLoss();
                if (mDialogListener != null) {
                    mDialogListener.onPositiveButtonClick();
                }
            });
        }
        return alertDialogBuilder.create();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Requests portrait while the dialog is attached. onDismiss then sets UNSPECIFIED, which
        // replaces whatever orientation the activity had requested before.
        if (getActivity() != null) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (getActivity() != null) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
    }

    /**
     * The listener is a plain field and is not saved in the arguments. After the fragment is
     * recreated it is null until setDialogListener is called again, so clicks then reach no
     * listener.
     */
    private DialogListener mDialogListener;

    public interface DialogListener {
        void onPositiveButtonClick();
        void onNegativeButtonClick();
    }

    public void setDialogListener(DialogListener listener) {
        this.mDialogListener = listener;
    }
}
