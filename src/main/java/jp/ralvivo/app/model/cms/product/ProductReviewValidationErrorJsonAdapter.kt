/*
 * Converts between JSON objects and ProductReviewValidationError by walking Moshi's streaming
 * reader and writer directly. fromJson matches each key against a fixed options table and decodes
 * the value with one shared String adapter. It records which keys were seen, then lays those
 * values over a default instance. toJson writes all eight keys in a fixed order through that same
 * adapter.
 */
package jp.ralvivo.app.model.cms.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProductReviewValidationErrorJsonAdapter(moshi: Moshi) : JsonAdapter<ProductReviewValidationError>() {

    /**
     * The position of each name in this list is the index that selectName returns, so the list
     * must stay aligned with the when branches in fromJson. The key spellings mix snake_case and
     * camelCase as the JSON carries them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "demandware_id",
            "productId",
            "productName",
            "title",
            "content",
            "rating",
            "fitting_score",
            "display_name"
    )

    /**
     * One adapter serves all eight fields. The last argument only names the field that Moshi
     * reports in error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "demandwareId")

    override fun fromJson(reader: JsonReader): ProductReviewValidationError {
        var demandwareId: String? = null
        var productId: String? = null
        var productName: String? = null
        var title: String? = null
        var content: String? = null
        var rating: String? = null
        var fittingScore: String? = null
        var displayName: String? = null
        // The *Set flags separate a key that was sent, even with a null value, from a key that
        // never appeared. A key that never appeared keeps the default from result below.
        var demandwareIdSet = false
        var productIdSet = false
        var productNameSet = false
        var titleSet = false
        var contentSet = false
        var ratingSet = false
        var fittingScoreSet = false
        var displayNameSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            // A key listed in options yields its index, and any other key yields -1. If a key
            // appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    demandwareId = nullableStringAdapter.fromJson(reader)
                    demandwareIdSet = true
                }
                1 -> {
                    productId = nullableStringAdapter.fromJson(reader)
                    productIdSet = true
                }
                2 -> {
                    productName = nullableStringAdapter.fromJson(reader)
                    productNameSet = true
                }
                3 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    titleSet = true
                }
                4 -> {
                    content = nullableStringAdapter.fromJson(reader)
                    contentSet = true
                }
                5 -> {
                    rating = nullableStringAdapter.fromJson(reader)
                    ratingSet = true
                }
                6 -> {
                    fittingScore = nullableStringAdapter.fromJson(reader)
                    fittingScoreSet = true
                }
                7 -> {
                    displayName = nullableStringAdapter.fromJson(reader)
                    displayNameSet = true
                }
                -1 -> {
                    // An unknown key is consumed together with its value, so the loop can move on
                    // without error. For example, in {"title":"x","extra":1} the key extra is
                    // skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The default instance supplies the value for every key that was not seen. All the
        // defaults are null, so a field ends up null whether it was absent or sent as null.
        val result = ProductReviewValidationError()
        return result.copy(
                demandwareId = if (demandwareIdSet) demandwareId else result.demandwareId,
                productId = if (productIdSet) productId else result.productId,
                productName = if (productNameSet) productName else result.productName,
                title = if (titleSet) title else result.title,
                content = if (contentSet) content else result.content,
                rating = if (ratingSet) rating else result.rating,
                fittingScore = if (fittingScoreSet) fittingScore else result.fittingScore,
                displayName = if (displayNameSet) displayName else result.displayName
        )
    }

    override fun toJson(writer: JsonWriter, value: ProductReviewValidationError?) {
        // Writing a null value throws here, so callers that need to write null must wrap this
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written in fixed order, even when its value is null. Whether those null
        // entries reach the output depends on the writer's serializeNulls setting.
        writer.name("demandware_id")
        nullableStringAdapter.toJson(writer, value.demandwareId)
        writer.name("productId")
        nullableStringAdapter.toJson(writer, value.productId)
        writer.name("productName")
        nullableStringAdapter.toJson(writer, value.productName)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("content")
        nullableStringAdapter.toJson(writer, value.content)
        writer.name("rating")
        nullableStringAdapter.toJson(writer, value.rating)
        writer.name("fitting_score")
        nullableStringAdapter.toJson(writer, value.fittingScore)
        writer.name("display_name")
        nullableStringAdapter.toJson(writer, value.displayName)
        writer.endObject()
    }

    /**
     * The number passed to buildString is only a capacity hint for the builder.
     */
    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("ProductReviewValidationError").append(')')
    }
}
