/*
 * Callback that gets the dialog's feature key when sign-in or sign-up succeeds.
 */
package jp.ralvivo.app.fragment.common

interface OnLoginDialogListener {

    fun onLoginDialogLogInCompleted (feature: String)
}
