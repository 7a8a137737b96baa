/*
 * Fragment that shows a single animated floating button which opens the chat top screen, and
 * resets any screen brightness override on the host window whenever it pauses. The layout binding
 * is kept in a field and reused across view creations, while the GIF load and click handler are
 * applied again each time the view is created. The animator listener methods have empty bodies.
 */
package jp.ralvivo.app.ui.common;

import android.animation.Animator;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import jp.ralvivo.app.R;
import jp.ralvivo.app.common.ImageManager;
import jp.ralvivo.app.databinding.FragmentChatBinding;
import jp.ralvivo.app.ui.chat.top.ChatTopActivity;

public class ChatFragment extends Fragment implements Animator.AnimatorListener {
    public ChatFragment() {
        // required
    }

    private FragmentChatBinding mBinding;

    public static ChatFragment newInstance() {
        return new ChatFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates only on the first call; later calls get back the same root view from the kept
        // binding.
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_chat, container, false);
        }

        ImageManager.loadGifImage(mBinding.rotateFab, R.drawable.chat_gif);

        mBinding.rotateFab.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), ChatTopActivity.class);
            intent.putExtra("fromFab", true);
            startActivity(intent);
        });

        return mBinding.getRoot();
    }

    @Override
    public void onPause() {
        revertScreenBrightness();
        super.onPause();
    }

    private void revertScreenBrightness() {
        // When the fragment has no host activity there is no window to change, so nothing is done.
        if (getActivity() == null) {
            return;
        }

        final WindowManager.LayoutParams layoutParams = getActivity().getWindow().getAttributes();
        // BRIGHTNESS_OVERRIDE_NONE drops the window's own brightness value so the system setting
        // applies again; the attributes must be set back on the window for the change to take
        // effect.
        layoutParams.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        getActivity().getWindow().setAttributes(layoutParams);
    }

    @Override
    public void onAnimationStart(@NonNull Animator animator) {
        // nothing
    }

    @Override
    public void onAnimationEnd(@NonNull Animator animator) {
        // nothing
    }

    @Override
    public void onAnimationCancel(@NonNull Animator animator) {
        // nothing
    }

    @Override
    public void onAnimationRepeat(@NonNull Animator animator) {
        // nothing
    }
}
