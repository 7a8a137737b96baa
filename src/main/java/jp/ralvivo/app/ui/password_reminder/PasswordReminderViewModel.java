/*
 * Holds the reminder form's email and picks the title and note strings from the type: TYPE_REMIND
 * (0) gives the reminder texts, and any other value, such as TYPE_RENEW (1), gives the renewal
 * texts.
 */
package jp.ralvivo.app.ui.password_reminder;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import jp.ralvivo.app.R;

public class PasswordReminderViewModel {
    public ObservableField<String> email = new ObservableField<>();
    public ObservableInt titleResource;
    public ObservableInt noteResource;
    PasswordReminderViewModel(int type) {
        if(type == PasswordReminderFragment.TYPE_REMIND) {
            this.titleResource = new ObservableInt(R.string.password_reminder_title);
            this.noteResource = new ObservableInt(R.string.password_reminder_description);
        } else {
            this.titleResource = new ObservableInt(R.string.password_renew_title);
            this.noteResource = new ObservableInt(R.string.password_renew_description);
        }

    }
}
