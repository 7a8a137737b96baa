/*
 * Shows one tutorial step as a non-cancelable dialog without a title, with an icon and text taken
 * from a TutorialUtil.Type. newInstance stores the type's two resource ids in the arguments, and
 * onCreate reads them back. onCreateDialog sets the layout, fills the views, removes the dimming
 * and wires the close button. That button dismisses the dialog and then calls the optional
 * OnDismissListener. The activity is held in portrait from attach until dismissal.
 */
package jp.ralvivo.app.fragment.common;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import jp.ralvivo.app.R;

public class TutorialDialogFragment extends DialogFragment {

    private static final String KEY_ICON_ID = "TutorialDialogFragmentIconId";
    private static final String KEY_TEXT_ID = "TutorialDialogFragmentTextId";


    private int mIconId;
    private int mTextId;

    /**
     * Kept only in a field, so after the fragment is recreated the listener is null and closing
     * notifies no one until it is set again.
     */
    private OnDismissListener mListener;

    public interface OnDismissListener {
        void onDismiss();
    }

    public void setOnDismissListener(final OnDismissListener listener) {
        mListener = listener;
    }
    public static TutorialDialogFragment newInstance(final TutorialUtil.Type type) {
        final TutorialDialogFragment fragment = new TutorialDialogFragment();
        final Bundle args = new Bundle();
        // Only the resource ids are stored, not the Type itself. For NONE, both ids are 0.
        args.putInt(KEY_ICON_ID, type.getIcon());
        args.putInt(KEY_TEXT_ID, type.getText());
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Requires the arguments from newInstance; a missing key reads as 0.
        mIconId = getArguments().getInt(KEY_ICON_ID);
        mTextId = getArguments().getInt(KEY_TEXT_ID);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstance) {
        final Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.fragment_dialog_tutorial);
        // Back presses and touches outside the dialog no longer close it, which leaves the close
        // button as the user's way out.
        setCancelable(false);

        // The helpers need the content view set first, because they look up views inside the
        // dialog's layout.
        initViews(dialog);
        setBackground(dialog);
        setDismiss(dialog);

        return dialog;
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // Portrait is requested while attached and reset to UNSPECIFIED on dismiss, overwriting
        // any orientation requested earlier.
        if (getActivity() != null) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        super.onDismiss(dialog);
        if (getActivity() != null) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
    }

    private void initViews(final Dialog dialog) {
        //set icon and text
        final ImageView icon = dialog.findViewById(R.id.icon);
        final TextView description = dialog.findViewById(R.id.description);

        icon.setImageResource(mIconId);
        description.setText(mTextId);
    }

    private void setBackground(final Dialog dialog) {
        //no dimming behind the dialog
        final WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // A dim amount of 0 leaves the screen behind undimmed, so the showcase highlight under the
        // dialog stays visible.
        params.dimAmount = 0f;
        dialog.getWindow().setAttributes(params);
    }

    private void setDismiss(final Dialog dialog) {
        //dismiss when tap button
        final View close = dialog.findViewById(R.id.close);

        close.setOnClickListener(v -> {
            // The dialog is dismissed before the listener runs. TutorialUtil passes a listener
            // that hides the showcase.
            dialog.dismiss();
            if (mListener != null) {
                mListener.onDismiss();
            }
        });
    }
}
