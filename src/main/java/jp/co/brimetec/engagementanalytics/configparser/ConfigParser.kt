/*
 * Reads string elements from an XML resource into a name-to-text map, then builds a Config, plus a
 * FirehoseSetting when all four of its keys are present. The resource overload only collects text
 * keyed by each element's name attribute and hands the map to the map overload, which holds every
 * rule. In that overload an empty value counts as absent, and a missing tenant, service or env
 * yields null. A missing Firehose key only leaves firehoseSetting null.
 */
package jp.co.brimetec.engagementanalytics.configparser

import android.content.Context
import jp.co.brimetec.engagementanalytics.Config
import jp.co.brimetec.engagementanalytics.sendservice.FirehoseSetting
import org.xmlpull.v1.XmlPullParser

/**
 * 設定ファイル（res/xml）を読む
 *
 * ```
 * <resources>
 *     <string name="tenant">...</string>
 *     <string name="service">...</string>
 *     <string name="env">...</string>
 *     <!-- 以下 4 つが揃っているときのみ FirehoseSetting を生成 -->
 *     <string name="identity_pool_id">...</string>
 *     <string name="stream_name">...</string>
 *     <string name="region">...</string>
 *     <string name="endpoint">http://...</string>
 * </resources>
 * ```
 */
object ConfigParser {

    private const val TAG_STRING = "string"
    private const val KEY_TENANT = "tenant"
    private const val KEY_SERVICE = "service"
    private const val KEY_ENV = "env"
    private const val KEY_IDENTITY_POOL_ID = "identity_pool_id"
    private const val KEY_STREAM_NAME = "stream_name"
    private const val KEY_REGION = "region"
    private const val KEY_ENDPOINT = "endpoint"

    /**
     * tenant / service / env のどれかがないときは null
     */
    fun toConfig(context: Context, configXml: Int): Result? {
        val values = HashMap<String, String>()
        val parser = context.resources.getXml(configXml)
        try {
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                if (parser.eventType == XmlPullParser.START_TAG && parser.name == TAG_STRING) {
                    // Elements without a name attribute are skipped, and a repeated name keeps the
                    // text read last.
                    val name = parser.getAttributeValue(null, "name") ?: continue
                    // nextText reads the element's text and moves to its end tag. Trimming means
                    // whitespace-only text later counts as empty.
                    values[name] = parser.nextText().trim()
                }
            }
        } finally {
            parser.close()
        }
        return toConfig(values)
    }

    /**
     * 空文字の値は指定なしとして扱う
     */
    fun toConfig(values: Map<String, String>): Result? {
        fun value(key: String): String? = values[key]?.takeIf { it.isNotEmpty() }

        val config = Config(
            tenant = value(KEY_TENANT) ?: return null,
            service = value(KEY_SERVICE) ?: return null,
            env = value(KEY_ENV) ?: return null
        )
        val identityPoolId = value(KEY_IDENTITY_POOL_ID)
        val streamName = value(KEY_STREAM_NAME)
        val region = value(KEY_REGION)
        val endpoint = value(KEY_ENDPOINT)
        // For example, tenant, service and env with an empty region still give a Result whose
        // firehoseSetting is null.
        val firehoseSetting = if (identityPoolId != null && streamName != null && region != null && endpoint != null) {
            FirehoseSetting(identityPoolId, streamName, region, endpoint)
        } else {
            null
        }
        return Result(config, firehoseSetting)
    }

    data class Result(
        val config: Config,
        val firehoseSetting: FirehoseSetting?
    )
}
