/*
 * Reads and writes Comment JSON with Moshi, mapping content, created_at_text and display_name,
 * with each one optional and nullable. A single nullable string adapter serves all three fields,
 * and unknown names are skipped. toJson writes all three names every time, including null values.
 */
package jp.ralvivo.app.model.cms

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CommentJsonAdapter(
        moshi: Moshi
) : JsonAdapter<Comment>() {
    /**
     * The option order gives the indexes 0, 1 and 2 used by the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("content", "created_at_text", "display_name")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "content")

    override fun fromJson(reader: JsonReader): Comment {
        var content: String? = null
        // These flags separate a missing key, which keeps the default, from an explicit value,
        // which replaces it. Since every default is null, a missing key and an explicit null both
        // end as null.
        var contentSet = false
        var createdAtText: String? = null
        var createdAtTextSet = false
        var displayName: String? = null
        var displayNameSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    content = nullableStringAdapter.fromJson(reader)
                    contentSet = true
                }
                1 -> {
                    createdAtText = nullableStringAdapter.fromJson(reader)
                    createdAtTextSet = true
                }
                2 -> {
                    displayName = nullableStringAdapter.fromJson(reader)
                    displayNameSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty Comment supplies the defaults, and copy replaces only the fields that were
        // seen. Example: {"content":"hi","extra":1} gives content "hi", the other two fields null,
        // and extra is skipped.
        val result = Comment(
        )
        return result.copy(
                content = if (contentSet) content else result.content,
                createdAtText = if (createdAtTextSet) createdAtText else result.createdAtText,
                displayName = if (displayNameSet) displayName else result.displayName
        )
    }

    override fun toJson(writer: JsonWriter, value_: Comment?) {
        // A null value is rejected instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.apply {
            beginObject()
            name("content")
            nullableStringAdapter.toJson(writer, value_.content)
            name("created_at_text")
            nullableStringAdapter.toJson(writer, value_.createdAtText)
            name("display_name")
            nullableStringAdapter.toJson(writer, value_.displayName)
            endObject()
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "Comment" + ")"
}
