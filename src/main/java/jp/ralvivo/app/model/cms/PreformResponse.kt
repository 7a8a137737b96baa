/*
 * Gson model carrying optional string choices from the choices key.
 */
package jp.ralvivo.app.model.cms

import com.google.gson.annotations.SerializedName

@Suppress("unused")
class PreformResponse {
    @SerializedName("choices")
    var choices: List<String>? = null
}
