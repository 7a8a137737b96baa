/*
 * Holds account settings mapped by Gson: a display string, with barcode, qr and both declared as
 * its named values, and a default string.
 */
package jp.ralvivo.app.model.cms

import com.google.gson.annotations.SerializedName

class AccountConfigResponse {

    companion object {
        const val DESPLAY_TYPE_BARCODE = "barcode"
        const val DESPLAY_TYPE_QR = "qr"
        const val DESPLAY_TYPE_BOTH = "both"
    }

    @SerializedName("display")
    var display: String = ""

    @SerializedName("default")
    var default: String = ""
}
