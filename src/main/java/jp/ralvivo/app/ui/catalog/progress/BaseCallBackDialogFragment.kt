/*
 * Lets a dialog call cancelTask on either an activity or a fragment. setCallbackListener stores
 * the listener and records its kind in the arguments bundle. When the dialog is attached,
 * onAttachListener gets the listener back from the new host context or from the target fragment.
 */
package jp.ralvivo.app.ui.catalog.progress

import android.app.Activity
import android.content.Context
import android.os.Build

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

/**
 * BaseCallBackDialogFragment
 * DialogFragmentにActivityとFragmentどちらでも呼び出しられるインタラクション
 *
 */
abstract class BaseCallBackDialogFragment : DialogFragment(){

    private var mListener: DialogCallbackListener? = null

    fun getCallbackListener(): DialogCallbackListener? {
        return mListener
    }

    fun setCallbackListener(listener: DialogCallbackListener) {
        var type = OTHER
        mListener = listener
        if (listener is Activity) {
            type = ACTIVITY
            // Clears any target fragment left from an earlier fragment listener.
            setTargetFragment(null, 0)
        } else if (listener is Fragment) {
            type = FRAGMENT
            setTargetFragment(listener, 0)
        } else {
            setTargetFragment(null, 0)
        }
        // The kind is kept only if arguments were set before this call. Otherwise nothing is
        // restored on attach.
        arguments?.putInt(ARG_LISTENER_TYPE, type)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        onAttachListener(context)
    }

    @Suppress("DEPRECATION")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // Above API 22 this returns, and the restore is left to onAttach(Context).
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            return
        }
        onAttachListener(activity as Context)
    }

    private fun onAttachListener(context: Context) {
        arguments?.let { bundle ->
            when (bundle.getInt(ARG_LISTENER_TYPE)) {
                // The cast throws if the host does not implement DialogCallbackListener. For OTHER
                // no branch matches and mListener stays as it was.
                ACTIVITY -> mListener = context as DialogCallbackListener
                FRAGMENT -> mListener = targetFragment as DialogCallbackListener?
            }
        }
    }

    interface DialogCallbackListener {
        fun cancelTask()
    }

    companion object {
        private const val ARG_LISTENER_TYPE = "listenerType"
        const val ACTIVITY = 1
        const val FRAGMENT = 2
        const val OTHER = 3
    }
}
