/*
 * Converts BaseStatus to and from JSON with Moshi, matching the names code, message and url and
 * skipping any others. fromJson requires message, rejects an explicit null for code or message,
 * and uses the constructor defaults when code or url is missing. toJson always writes all three
 * names, with url possibly null.
 */
package jp.ralvivo.app.model.cms

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BaseStatusJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BaseStatus>() {
    /**
     * The option order gives the indexes 0, 1 and 2 that the when branches in fromJson test.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "message", "url")

    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.java, emptySet(), "code")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "message")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "url")

    override fun fromJson(reader: JsonReader): BaseStatus {
        var code: Int? = null
        var message: String? = null
        var url: String? = null
        // Records whether the url key appeared at all, as distinct from appearing with a null
        // value.
        var urlSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // "code": null throws here, but a missing code key is allowed and falls back to
                // the default 0.
                0 -> code = intAdapter.fromJson(reader) ?:
                        throw JsonDataException("Non-null value 'code' was null at " + reader.path)
                1 -> message = stringAdapter.fromJson(reader) ?:
                        throw JsonDataException("Non-null value 'message' was null at " + reader.path)
                2 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    urlSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        message  = message ?: throw JsonDataException("Required property 'message' missing at " + reader.path)

        // This instance, built with only message, exists to supply the constructor's default code
        // and url. Example: {"message":"ok"} yields code 0 and url null.
        val result = BaseStatus(
                message = message
        )
        return BaseStatus(
                code = code ?: result.code,
                message = message,
                url  = if (urlSet) url else result.url
        )
    }

    override fun toJson(writer: JsonWriter, value_: BaseStatus?) {
        // A null value is rejected instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.apply {
            beginObject()
            name("code")
            intAdapter.toJson(writer, value_.code)
            name("message")
            stringAdapter.toJson(writer, value_.message)
            name("url")
            nullableStringAdapter.toJson(writer, value_.url)
            endObject()
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "BaseStatus" + ")"
}
