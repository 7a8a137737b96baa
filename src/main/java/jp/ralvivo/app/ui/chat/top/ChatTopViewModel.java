/*
 * Holds an observable image id and an availability flag for data binding; ChatTopFragment builds
 * one per availability response.
 */
package jp.ralvivo.app.ui.chat.top;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

public class ChatTopViewModel {
    public ObservableInt mImageId;
    public ObservableBoolean mAvailable;

    public ChatTopViewModel(int imageId, boolean available) {
        this.mImageId = new ObservableInt(imageId);
        this.mAvailable = new ObservableBoolean(available);
    }
}
