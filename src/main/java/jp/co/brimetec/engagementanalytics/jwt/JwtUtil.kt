/*
 * Decodes a token's middle, payload segment from URL-safe Base64 into a JSONObject without
 * checking the signature, and reads the user_id and code claims from it. decodePayload returns
 * null unless the token splits into exactly three parts whose middle is valid Base64 JSON.
 * MGReJwtUtil reuses it.
 */
package jp.co.brimetec.engagementanalytics.jwt

import android.util.Base64
import org.json.JSONException
import org.json.JSONObject

/**
 * EAP の JWT（payload に user_id と code を持つ）を読む
 * 署名は検証しない
 */
object JwtUtil {

    private const val CLAIM_USER_ID = "user_id"
    private const val CLAIM_CODE = "code"

    data class Payload(
        val code: String?,
        val userId: Long?
    )

    /**
     * header.payload.signature の形で、payload に user_id を持つものを EAP トークンとする
     */
    fun isEapToken(token: String): Boolean =
        decodePayload(token)?.has(CLAIM_USER_ID) ?: false

    /**
     * user_id が数値でないときは null
     */
    fun toPayload(token: String): Payload? {
        val json = decodePayload(token) ?: return null
        // A user_id that is present but not a number, such as a string, makes the whole result
        // null. A missing or JSON-null user_id gives userId null.
        val userId = if (json.isNull(CLAIM_USER_ID)) null else (json.get(CLAIM_USER_ID) as? Number ?: return null).toLong()
        return Payload(
            code = if (json.isNull(CLAIM_CODE)) null else json.getString(CLAIM_CODE),
            userId = userId
        )
    }

    /**
     * JWT の payload 部を JSON にする。JWT の形でないときは null
     */
    internal fun decodePayload(token: String): JSONObject? {
        val parts = token.split(".")
        if (parts.size != 3) {
            return null
        }
        return try {
            val bytes = Base64.decode(parts[1], Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
            JSONObject(String(bytes, Charsets.UTF_8))
        } catch (e: IllegalArgumentException) {
            null
        } catch (e: JSONException) {
            null
        }
    }
}
