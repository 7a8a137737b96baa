/*
 * Holds the email and password typed into the sign-in form, for data binding.
 */
package jp.ralvivo.app.ui.signin;

import androidx.databinding.ObservableField;

public class SignInViewModel {
    public ObservableField<String> password = new ObservableField<>();
    public ObservableField<String> email = new ObservableField<>();
}
