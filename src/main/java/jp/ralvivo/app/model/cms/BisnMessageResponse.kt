/*
 * Title and text pair mapped by Gson, both empty strings until set.
 */
package jp.ralvivo.app.model.cms

import com.google.gson.annotations.SerializedName

class BisnMessageResponse {

    @SerializedName("title")
    var title: String=""

    @SerializedName("text")
    var text: String=""
}
