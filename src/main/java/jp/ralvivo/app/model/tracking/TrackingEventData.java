/*
 * Holds one analytics event's category, action, label and value, which newInstance builds from a
 * JSON string resource. The Google getters return the fields as stored. The Ea getters lower-case
 * them and handle null differently per field. getStrinDatas builds a log line. The value is kept
 * as text and parsed only when read as a Long.
 */
package jp.ralvivo.app.model.tracking;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import jp.ralvivo.app.common.ResourceUtils;
import jp.ralvivo.app.common.log.EAPLogger;

public class TrackingEventData {

    @SerializedName("ga_category")
    private String googleCategory;

    @SerializedName("ga_action")
    private String googleAction;

    @SerializedName("ga_label")
    private String googleLabel;

    /**
     * Has no SerializedName, so Gson fills this from a JSON key named googleValue.
     */
    private String googleValue;

    public TrackingEventData(String googleCategory, String googleAction, String googleLabel, String googleValue) {
        this.googleCategory = googleCategory;
        this.googleAction = googleAction;
        this.googleLabel = googleLabel;
        this.googleValue = googleValue;
    }

    public String getGoogleCategory() {
        return googleCategory;
    }

    public void setGoogleCategory(String googleCategory) {
        this.googleCategory = googleCategory;
    }

    public String getGoogleAction() {
        return googleAction;
    }

    public void setGoogleAction(String googleAction) {
        this.googleAction = googleAction;
    }

    public String getGoogleLabel() {
        return googleLabel;
    }

    public void setGoogleLabel(String googleLabel) {
        this.googleLabel = googleLabel;
    }

    /**
     * Parses the stored text, so "12" gives 12L. Text that is not a long, such as "1.5", is logged
     * as a warning and yields null.
     */
    public Long getGoogleValue() {

        if (googleValue == null) {
            return null;
        }
        try {
            return Long.valueOf(googleValue);

        } catch (NumberFormatException e) {
            EAPLogger.w(e);
        }
        return null;
    }

    public String getEaCategory() {
        if (getGoogleCategory() != null) {
            return getGoogleCategory().toLowerCase();
        } else {
            return "";
        }
    }

    public String getEaAction() {
        if (getGoogleAction() != null) {
            return getGoogleAction().toLowerCase();
        } else {
            return "";
        }
    }

    /**
     * Unlike category and action, a missing label gives null rather than an empty string.
     */
    public String getEaLabel() {
        if (getGoogleLabel() != null) {
            return getGoogleLabel().toLowerCase();
        } else {
            return null;
        }
    }

    /**
     * Returns the raw string, not parsed and not lower-cased.
     */
    public String getEaValue() {
        return googleValue;
    }

    /**
     * 文字列リソースのjsonからインスタンスを生成する
     *
     * @param resId        文字列リソースを参照するID
     * @param formatArgs   フォーマットを変更する可変引数
     * @return TrackingEventData  json文字列からTrackingEventDataオブジェクト生成後の返却
     */
    public static TrackingEventData newInstance(Integer resId, Object... formatArgs) {
        // nullの場合はアンボクシングせずにnullを返す
        if (resId == null) {
            return null;
        }
        int id = resId;
        String strData = null;
        // Calling newInstance with no format arguments passes an empty array, not null, so this
        // branch is taken. The other branch runs only when null is passed explicitly.
        if (formatArgs != null) {
            strData = ResourceUtils.getString(id, formatArgs);
        } else {
            strData = ResourceUtils.getString(id);
        }
        Gson gson = new Gson();
        return gson.fromJson(strData, TrackingEventData.class);
    }

    /**
     * Null fields print as "null", giving for example "TK_DATA EVENT GA:cat:null:null".
     */
    public String getStrinDatas() {
        return "TK_DATA EVENT GA:" + getGoogleCategory()
                + ":" + getGoogleAction()
                + ":" + getGoogleLabel();
    }
}
