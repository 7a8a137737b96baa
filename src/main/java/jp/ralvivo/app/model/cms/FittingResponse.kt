/*
 * Gson model of a score and label pair, where score may be null.
 */
package jp.ralvivo.app.model.cms

import com.google.gson.annotations.SerializedName

class FittingResponse {
    @SerializedName("score")
    var value: Int? = null

    @SerializedName("label")
    var displayName: String = ""
}
