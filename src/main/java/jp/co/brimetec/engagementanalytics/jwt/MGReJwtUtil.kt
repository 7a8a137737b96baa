/*
 * Reads the mgre_id and tenant_code claims through JwtUtil.decodePayload, with no signature check.
 * A token counts as this kind when its payload has an mgre_id key. Missing or JSON-null claims
 * become null fields, and an unparsable token gives null.
 */
package jp.co.brimetec.engagementanalytics.jwt

/**
 * MGRe の JWT（payload に mgre_id と tenant_code を持つ）を読む
 * 署名は検証しない
 */
object MGReJwtUtil {

    private const val CLAIM_MGRE_ID = "mgre_id"
    private const val CLAIM_TENANT_CODE = "tenant_code"

    data class Payload(
        val tenantCode: String?,
        val mgreId: String?
    )

    fun isMGReToken(token: String): Boolean =
        JwtUtil.decodePayload(token)?.has(CLAIM_MGRE_ID) ?: false

    fun toPayload(token: String): Payload? {
        val json = JwtUtil.decodePayload(token) ?: return null
        return Payload(
            tenantCode = if (json.isNull(CLAIM_TENANT_CODE)) null else json.getString(CLAIM_TENANT_CODE),
            mgreId = if (json.isNull(CLAIM_MGRE_ID)) null else json.getString(CLAIM_MGRE_ID)
        )
    }
}
