/*
 * Gson-mapped configuration payload extending BaseDemandwareResponse, grouping settings under the
 * bisn, account, chat, review and sign_in_resources keys; each top-level property has a private
 * setter, so outside code can read these sections but not reassign them, and any may be null when
 * its key is missing.
 */
package jp.ralvivo.app.model.cms

import com.google.gson.annotations.SerializedName
import jp.ralvivo.app.model.dw.BaseDemandwareResponse

class ConfigurationsResponse : BaseDemandwareResponse() {

    @SerializedName("bisn")
    var bisnConfigResponse: BisnConfigResponse? = null
        private set

    @SerializedName("account")
    var account: AccountConfigResponse? = null
        private set

    @SerializedName("chat")
    var chatPreformItemResponse: ChatPreformResponse? = null
        private set

    @SerializedName("review")
    var reviewResponse: ReviewConfigurationsResponse? = null
        private set

    @SerializedName("sign_in_resources")
    var signInResources: List<SignInResource>? = null
        private set

    /**
     * As an inner class it keeps a reference to an enclosing ConfigurationsResponse instance.
     */
    inner class ReviewConfigurationsResponse {
        @SerializedName("fittings")
        var fittings: List<FittingResponse>? = null

    }

    inner class ChatPreformResponse {
        @SerializedName("preform")
        var preform: PreformResponse? = null
    }

    /**
     * Both messages start as fresh BisnMessageResponse objects rather than null.
     */
    class BisnConfigResponse {
        @SerializedName("registration")
        var registration: BisnMessageResponse = BisnMessageResponse()

        @SerializedName("confirm")
        var confirm: BisnMessageResponse = BisnMessageResponse()
    }
}
