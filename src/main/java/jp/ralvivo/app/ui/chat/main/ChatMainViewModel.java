/*
 * Bindable model for one chat row: type code, sender name, text, time, upload flag and OGP preview
 * data, each held in an ObservableField. Rows built from raw values take the current time, while
 * rows rebuilt from a ChatLocalMessage keep its stored time. getTextFromat renders one transcript
 * line, and the two OGP checks test the preview data without failing on nulls.
 */
package jp.ralvivo.app.ui.chat.main;

import androidx.databinding.ObservableField;

import java.util.Locale;

import jp.ralvivo.app.common.DateTimeUtil;
import jp.ralvivo.app.model.dw.chat.ChatLocalMessage;
import jp.ralvivo.app.ui.chat.ogp.OgpData;

public class ChatMainViewModel {

    /**
     * Holds the adapter's view-type code: 1 for the other party, 2 for own messages, 3 for photos.
     */
    public int mType;
    public ObservableField<String> mUserName;
    public ObservableField<String> mMessage;
    public ObservableField<String> mTime;
    public ObservableField<Boolean> mIsOnUploading;
    public ObservableField<OgpData> mOgpData;

    public ChatMainViewModel(final int type, final String name, final String message, final boolean isOnUploading, final OgpData ogpData) {
        this.mType = type;
        this.mUserName = new ObservableField<>(name);
        this.mMessage = new ObservableField<>(message);
        // The pattern is a 12-hour clock with a US AM/PM marker, for example 03:07:09 PM.
        this.mTime = new ObservableField<>(DateTimeUtil.dateFormatNow("hh:mm:ss a", Locale.US));
        this.mIsOnUploading = new ObservableField<>(isOnUploading);
        this.mOgpData = new ObservableField<OgpData>(ogpData);
    }

    public ChatMainViewModel(final int type, final String name, final String message, final OgpData ogpData) {
        this.mType = type;
        this.mUserName = new ObservableField<>(name);
        this.mMessage = new ObservableField<>(message);
        this.mTime = new ObservableField<>(DateTimeUtil.dateFormatNow("hh:mm:ss a", Locale.US));
        // Same as the constructor above, with the uploading flag always false.
        this.mIsOnUploading = new ObservableField<>(false);
        this.mOgpData = new ObservableField<OgpData>(ogpData);
    }

    public ChatMainViewModel(final ChatLocalMessage chatLocalMessage) {
        this.mType = chatLocalMessage.getType();
        this.mUserName = new ObservableField<>(chatLocalMessage.getUserName());
        this.mMessage = new ObservableField<>(chatLocalMessage.getMessage());
        // Uses the saved time string instead of the current time, so restored rows show their
        // stored time.
        this.mTime = new ObservableField<>(chatLocalMessage.getTime());
        this.mIsOnUploading = new ObservableField<>(false);
        this.mOgpData = new ObservableField<OgpData>(chatLocalMessage.getOgpData());
    }

    public String getTextFromat() {
        // Example: name guest, time 03:07:09 PM and message Hi give "guest(03:07:09 PM):Hi"
        // followed by a newline; a null field prints as null.
        return this.mUserName.get() + "(" + this.mTime.get() + "):" + this.mMessage.get() + "\n";
    }

    public boolean isActiveOgpData() {
        // Checks the field and its value for null, then leaves the final decision to
        // OgpData.activeData().
        if (null != mOgpData && null != mOgpData.get() && mOgpData.get().activeData()) {
            return true;
        }
        return false;
    }

    public boolean isExistsOgpUrl() {
        // True only when the OGP image string is non-null and non-empty; the adapter uses this to
        // decide whether to attach the preview click listener.
        if (null != mOgpData && null != mOgpData.get() && null != mOgpData.get().getImage() && !mOgpData.get().getImage().isEmpty()) {
            return true;
        }
        return false;
    }
}
