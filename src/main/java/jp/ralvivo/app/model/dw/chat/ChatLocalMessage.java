/*
 * Snapshots one chat message so it can be stored or passed between Android components as a
 * Parcelable. An instance is built either from the current values in a ChatMainViewModel or
 * rebuilt from a Parcel through CREATOR. writeToParcel writes the five fields in the exact order
 * that the Parcel constructor reads them back.
 */
package jp.ralvivo.app.model.dw.chat;

import android.os.Parcel;
import android.os.Parcelable;

import jp.ralvivo.app.ui.chat.main.ChatMainViewModel;
import jp.ralvivo.app.ui.chat.ogp.OgpData;

/**
 * チャットメッセージ保存用クラス
 */
public class ChatLocalMessage implements Parcelable {
    private String message;
    private String userName;
    private int type;
    private String time;
    private OgpData ogpData;
    /**
     * Android calls this Creator to rebuild instances. newArray only allocates an empty typed
     * array of the requested size.
     */
    public static final Creator<ChatLocalMessage> CREATOR = new Creator<ChatLocalMessage>() {
        @Override
        public ChatLocalMessage createFromParcel(Parcel in) {
            return new ChatLocalMessage(in);
        }

        @Override
        public ChatLocalMessage[] newArray(int size) {
            return new ChatLocalMessage[size];
        }
    };

    /**
     * This reads each observable's value at call time, so later changes in the view model do not
     * reach this copy. mType is a plain field and is copied directly.
     */
    public ChatLocalMessage(ChatMainViewModel chatMainViewModel) {
        this.message =  chatMainViewModel.mMessage.get();
        this.userName = chatMainViewModel.mUserName.get();
        this.type = chatMainViewModel.mType;
        this.time = chatMainViewModel.mTime.get();
        this.ogpData = chatMainViewModel.mOgpData.get();
    }

    /**
     * The read order must match writeToParcel: message, userName, type, time, then ogpData.
     * Swapping any two would shift every later value. OgpData's class loader is passed so that its
     * Parcelable type can be resolved.
     */
    protected ChatLocalMessage(Parcel in) {
        message = in.readString();
        userName = in.readString();
        type = in.readInt();
        time = in.readString();
        this.ogpData = in.readParcelable(OgpData.class.getClassLoader());
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public OgpData getOgpData() {
        return ogpData;
    }

    public void setOgpData(OgpData data) {
        this.ogpData = data;
    }

    public static Creator<ChatLocalMessage> getCREATOR() {
        return CREATOR;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(message);
        dest.writeString(userName);
        dest.writeInt(type);
        dest.writeString(time);
        dest.writeParcelable(ogpData,flags);
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
