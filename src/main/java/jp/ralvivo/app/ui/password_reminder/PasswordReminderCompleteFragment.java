/*
 * Full-screen, non-cancelable dialog shown after a password reset mail has been sent. onCreateView
 * styles the dialog window and inflates its layout, and onActivityCreated then sizes the window to
 * 80 by 70 percent of the display. Tapping the button calls the optional OnCompleteListener and
 * then dismisses the dialog.
 */
package jp.ralvivo.app.ui.password_reminder;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import jp.ralvivo.app.R;

public class PasswordReminderCompleteFragment extends DialogFragment {
    public static final String TAG = PasswordReminderCompleteFragment.class.getSimpleName();

    private OnCompleteListener mOnCompleteListener;

    /**
     * Implemented by the host to react once the user taps the dialog's button.
     */
    public interface OnCompleteListener {
        void onComplete();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int style = DialogFragment.STYLE_NORMAL;
        int theme = android.R.style.Theme_Material_Light_NoActionBar_Fullscreen;
        setStyle(style, theme);

        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // A transparent window background means only the inflated layout's own drawing is visible
        // around the content.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View view = inflater.inflate(R.layout.fragment_password_reminder_complete, container, false);
        //キャンセル禁止
        setCancelable(false);
        view.findViewById(R.id.send).setOnClickListener(view1 -> {
            if (null != mOnCompleteListener) {
                mOnCompleteListener.onComplete();
            }
            // dismissAllowingStateLoss still closes the dialog after the host's state has been
            // saved, where plain dismiss would throw.
            dismissAllowingStateLoss();
        });
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        final Dialog dialog = getDialog();

        //Windowから現在のDialogの設定を取得する。
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        DisplayMetrics metrics = getResources().getDisplayMetrics();

        //Widthに関しては80パーセント片側それぞれ10パーセント余白、
        //Heightに関しては70パーセント上下15パーセントに余白を作っている。
        int width = (int) ((double) metrics.widthPixels * 0.80);
        // For a 1080 by 1920 pixel display this gives 864 by 1344; the cast drops any fraction.
        int height = (int) ((double) metrics.heightPixels * 0.70);

        lp.width = width;
        lp.height = height;

        //Dialogの属性に変更を加える。
        dialog.getWindow().setAttributes(lp);
    }

    /**
     * Stored without a null check; with no listener set, the button only dismisses the dialog.
     */
    public void setOnCompleteListener(OnCompleteListener listener) {
        mOnCompleteListener = listener;
    }
}
