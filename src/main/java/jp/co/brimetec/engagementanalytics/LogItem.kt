/*
 * Carries one log record's fixed, user, event and twenty extension values, and turns them into a
 * flat JSONObject with snake_case keys. toJson pairs each key with its value and appends ext1 to
 * ext20 from the ext list. It writes JSON null for each missing value, so every key is present in
 * the output. toJsonString only serializes that object.
 */
package jp.co.brimetec.engagementanalytics

import org.json.JSONObject

/**
 * 送信サービスに記録する 1 件のログ（イベント）
 */
class LogItem(
    val tenant: String,
    val service: String,
    val env: String,
    val appVer: String,
    val os: String,
    val osVer: String,
    val sdk: String,
    val model: String,
    val userId: String?,
    val userCode: String?,
    val time: Long,
    val sess: String,
    val category: String,
    val action: String,
    val label: String?,
    val value: String?,
    ext1: String?, ext2: String?, ext3: String?, ext4: String?, ext5: String?,
    ext6: String?, ext7: String?, ext8: String?, ext9: String?, ext10: String?,
    ext11: String?, ext12: String?, ext13: String?, ext14: String?, ext15: String?,
    ext16: String?, ext17: String?, ext18: String?, ext19: String?, ext20: String?,
    val logType: String
) {
    /** ext1 ~ ext20 の値（index 0 が ext1） */
    private val ext: List<String?> = listOf(
        ext1, ext2, ext3, ext4, ext5, ext6, ext7, ext8, ext9, ext10,
        ext11, ext12, ext13, ext14, ext15, ext16, ext17, ext18, ext19, ext20
    )

    fun toJson(): JSONObject {
        val json = JSONObject()
        // The extension pairs follow the fixed fields, and mapIndexed numbers them from 1, so ext
        // list index 0 becomes key "ext1" and index 19 becomes "ext20".
        val fields = listOf(
            "tenant" to tenant, "service" to service, "env" to env, "app_ver" to appVer,
            "os" to os, "os_ver" to osVer, "sdk" to sdk, "model" to model,
            "user_id" to userId, "user_code" to userCode, "time" to time, "sess" to sess,
            "category" to category, "action" to action, "label" to label, "value" to value,
            "log_type" to logType
        ) + ext.mapIndexed { i, v -> "ext${i + 1}" to v }
        // 値のない項目も null として含める
        fields.forEach { (key, v) -> json.put(key, v ?: JSONObject.NULL) }
        return json
    }

    fun toJsonString(): String = toJson().toString()
}
