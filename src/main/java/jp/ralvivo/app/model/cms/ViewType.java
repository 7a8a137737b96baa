/*
 * Ways content can be shown, each tied to an int code. @SerializedName maps the response strings
 * "1" to "5" onto the constants. getViewType finds a constant by its int and returns null for any
 * other code, such as 0 or 6.
 */
package jp.ralvivo.app.model.cms;

import com.google.gson.annotations.SerializedName;

public enum ViewType {
    @SerializedName("1")
    WEB_VIEW(1),
    @SerializedName("2")
    BROWSER(2),
    @SerializedName("3")
    YOUTUBE(3),
    @SerializedName("4")
    IMAGE(4),
    @SerializedName("5")
    MOVIE(5);

    private int value;

    ViewType(int id) {
        this.value = id;
    }

    public int getInt() {
        return value;
    }

    public static ViewType getViewType(final int value) {

        // 全オプションの中でループします:
        for (ViewType viewType : ViewType.values()) {

            // 適切な値かをチェックします:
            if (viewType.value == value) {

                // 該当する種別を返します:
                return viewType;
            }
        }

        // 1つも当てはまる値がなかったので null を返します:
        return null;
    }
}
