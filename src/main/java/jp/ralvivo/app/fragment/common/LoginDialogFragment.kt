/*
 * Shows a dialog offering sign-in, sign-up or close, with its title, message and image chosen by a
 * feature key passed through arguments. newInstance stores the key, onCreateView reads it, fills
 * the layout and wires the buttons, and onActivityCreated sizes the window to the screen minus
 * margins. onActivityResult always dismisses the dialog, and on RESULT_OK from either activity it
 * passes the feature key to loginDialogListener. The listener must be assigned before a result
 * arrives, or a successful login is silently dropped.
 */
package jp.ralvivo.app.fragment.common

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import jp.ralvivo.app.R
import jp.ralvivo.app.common.ConfigurationsManager
import jp.ralvivo.app.databinding.FragmentDialogLoginBinding
import jp.ralvivo.app.ui.account.setting.login.SettingSignInActivity
import jp.ralvivo.app.ui.account.setting.login.SettingSignUpActivity

/**
 * These codes let onActivityResult tell which activity returned; both lead to the same listener
 * call.
 */
private const val REQUEST_CODE_SIGN_IN: Int = 1
private const val REQUEST_CODE_SIGN_UP: Int = 2
private const val ARG_PARAM_FEATURE = "feature"

class LoginDialogFragment : DialogFragment() {

    /**
     * Stays "default" when arguments are absent or lack the key, and is what the listener later
     * receives.
     */
    private var paramFeature: String = "default"
    var loginDialogListener: OnLoginDialogListener? = null

    companion object {
        @JvmStatic
        fun newInstance(feature: String) =
            LoginDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM_FEATURE, feature)
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val binding: FragmentDialogLoginBinding
            = DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_login, container, false)

        arguments?.let {
            paramFeature = it.getString(ARG_PARAM_FEATURE, "default")
        }

        // The returned resources decide the text and image below; "default" is also the fallback
        // key when no feature was given.
        val resources = ConfigurationsManager.getSignInResource(paramFeature)

        binding.apply {

            title.setText(resources.title)
            text.setText(resources.message)

            // Only the "default" feature uses the bundled drawable; any other feature loads
            // resources.image through loadImage.
            if (resources.feature == "default") {
                image.setImageResource(R.drawable.sign_in_default)
            } else {
                image.loadImage(resources.image, 0, 0, 0)
            }

            // buttonOff runs first so that further taps cannot start a second activity or dismiss
            // twice while this one is pending.
            signIn.setOnClickListener {
                buttonOff(binding)
                activity?.also {
                    val intent = SettingSignInActivity.getStartActivityIntentFromLoginDialog(it)
                    // Calling startActivityForResult on the fragment sends the result to this
                    // fragment's onActivityResult rather than the host activity's.
                    startActivityForResult(intent, REQUEST_CODE_SIGN_IN)
                }
            }

            signUp.setOnClickListener {
                buttonOff(binding)
                activity?.also {
                    val intent = SettingSignUpActivity.getStartActivityIntentFromLoginDialog(it)
                    startActivityForResult(intent, REQUEST_CODE_SIGN_UP)
                }
            }

            close.setOnClickListener {
                buttonOff(binding)
                dismiss()
            }
        }

        return binding.root
    }

   override fun onActivityCreated(savedInstanceState: Bundle?) {
       super.onActivityCreated(savedInstanceState)

       val dialog = this.dialog
       dialog?.also {
           val window = it.window
           window?.also { window ->
               val param = window.attributes
               val metrics = resources.displayMetrics
               val widthMargin = resources.getDimensionPixelSize(R.dimen.sign_in_dialog_horizontal_margin)
               val verticalMargin = resources.getDimensionPixelSize(R.dimen.sign_in_dialog_vertical_margin)
               // Example: a 1080 px wide screen with a 24 px horizontal margin gives 1080 - 48 =
               // 1032 px; the height is worked out the same way with the vertical margin.
               param.width = metrics.widthPixels - (widthMargin*2)
               param.height = metrics.heightPixels - (verticalMargin*2)
               // Changed attributes only take effect once they are assigned back to the window.
               window.attributes = param
           }
       }
   }

   override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
       return Dialog(requireContext()).also { dialog ->
           dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

           val window = dialog.window
           window?.also {
               val windowFlag = WindowManager.LayoutParams.FLAG_FULLSCREEN
               val windowFlagLayoutInScreen = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
               // Passing the same value as flags and mask turns on both fullscreen and
               // layout-in-screen while leaving the other flags unchanged.
               it.setFlags(windowFlag or windowFlagLayoutInScreen, windowFlag or windowFlagLayoutInScreen)
           }
           // Back press or a tap outside closes the dialog without any result, so the listener is
           // not called.
           dialog.setCancelable(true)
           dialog.setCanceledOnTouchOutside(true)
       }
   }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // A configuration change that reaches this fragment closes the dialog instead of
        // recomputing its size from the new display metrics.
        dismiss()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The dismiss happens for every result, including cancellations and unknown request codes.
        dismiss()
        when(requestCode){
            REQUEST_CODE_SIGN_IN -> {
                if (resultCode == Activity.RESULT_OK) {
                    loginDialogListener?.also {
                        it.onLoginDialogLogInCompleted(paramFeature)
                    }
                }
            }
            REQUEST_CODE_SIGN_UP ->{
                if(resultCode==Activity.RESULT_OK){
                    loginDialogListener?.onLoginDialogLogInCompleted(paramFeature)
                }
            }
        }
    }

    /**
     * Disables all three buttons; nothing here enables them again.
     */
    private fun buttonOff(view: FragmentDialogLoginBinding){
        view.apply {
            signIn.isEnabled = false
            signUp.isEnabled = false
            close.isEnabled = false
        }
    }
}
