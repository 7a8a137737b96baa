/*
 * Custom toggle switch that inflates its layout through data binding and animates a knob and two
 * background layers. When the user flips the toggle, the matching on or off animation plays at its
 * normal speed. animOn and animOff are public so a caller can sync the visuals to a state it sets
 * itself. With durationZero true, the change happens at once. They only start animations and never
 * change the checked state.
 */
package jp.ralvivo.app.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil

import jp.ralvivo.app.MyApplication
import jp.ralvivo.app.R
import jp.ralvivo.app.databinding.SwitchButtonViewBinding

class SwitchButtonView : RelativeLayout {

    constructor(context: Context) : super(context)
    {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    {
        init(context)
    }

    /**
     * Left uninitialized in edit mode, so isChecked, animOn and animOff throw if called in a
     * layout preview.
     */
    lateinit var binding: SwitchButtonViewBinding

    private fun init(context: Context) {
        // Viewがプレビュー表示時は処理を行わない
        if (isInEditMode) {
            return
        }

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.switch_button_view, this, true)

        // switch View にclickイベントを設定.
        binding.tglBtn.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // ON
                animOn(false)
            } else {
                // OFF
                animOff(false)
            }
        }
    }

    /**
     * チェックされているかどうかを取得.
     */
    fun isChecked(): Boolean {
        // Reads the real toggle state, which is independent of which animation last ran.
        return binding.tglBtn.isChecked
    }

    /**
     * ONアニメーション.
     */
    fun animOn(durationZero: Boolean) {
        // Each call loads new Animation instances from the application context, so setting their
        // duration to zero does not affect later calls.
        var toggleBtnAnim = AnimationUtils.loadAnimation(MyApplication.getInstance(), R.anim.toggle_btn_on)
        var toggleBgWhiteAnim = AnimationUtils.loadAnimation(MyApplication.getInstance(), R.anim.toggle_bg_white_on)
        var toggleBgGreenAnim = AnimationUtils.loadAnimation(MyApplication.getInstance(), R.anim.toggle_bg_green_on)

        // デフォルトアニメーション時間が設定されているが、時間を0にした場合は即時にアニメーションする.
        if (durationZero) {
            // A zero duration makes each animation jump to its final frame instead of playing.
            toggleBtnAnim.duration = 0
            toggleBgWhiteAnim.duration = 0
            toggleBgGreenAnim.duration = 0
        }

        // The three animations start together so the knob and both backgrounds move in step.
        binding.tglBtn.startAnimation(toggleBtnAnim)
        binding.tglBgWhite.startAnimation(toggleBgWhiteAnim)
        binding.tglBgGreen.startAnimation(toggleBgGreenAnim)
    }

    /**
     * OFFアニメーション.
     */
    fun animOff(durationZero: Boolean) {
        var toggleBtnAnim = AnimationUtils.loadAnimation(MyApplication.getInstance(), R.anim.toggle_btn_off)
        var toggleBgWhiteAnim = AnimationUtils.loadAnimation(MyApplication.getInstance(), R.anim.toggle_bg_white_off)
        var toggleBgGreenAnim = AnimationUtils.loadAnimation(MyApplication.getInstance(), R.anim.toggle_bg_green_off)

        // デフォルトアニメーション時間が設定されているが、時間を0にした場合は即時にアニメーションする.
        if (durationZero) {
            toggleBtnAnim.duration = 0
            toggleBgWhiteAnim.duration = 0
            toggleBgGreenAnim.duration = 0
        }

        // Same order as animOn, so on and off transitions stay in step across all three views.
        binding.tglBtn.startAnimation(toggleBtnAnim)
        binding.tglBgWhite.startAnimation(toggleBgWhiteAnim)
        binding.tglBgGreen.startAnimation(toggleBgGreenAnim)
    }

}
