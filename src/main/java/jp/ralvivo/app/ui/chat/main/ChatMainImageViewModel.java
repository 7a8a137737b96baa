/*
 * Wraps one observable availability flag for data binding; isAvailable returns its current value,
 * which is null when built with null.
 */
package jp.ralvivo.app.ui.chat.main;

import androidx.databinding.ObservableField;

public class ChatMainImageViewModel {

    public ObservableField<Boolean> mAvailable;

    public ChatMainImageViewModel(final Boolean isAvailable) {
        mAvailable = new ObservableField<>(isAvailable);
    }

    public Boolean isAvailable() {
        return mAvailable.get();
    }

}
