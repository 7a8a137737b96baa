/*
 * Reads and writes ProductReviewValidationErrorResponse JSON with Moshi's streaming API. It hands
 * the status object and the nested errors object to adapters taken from the same Moshi instance.
 * The errors key must be present and non-null, or JsonDataException is thrown. The status key may
 * be missing or null.
 */
package jp.ralvivo.app.model.cms.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import jp.ralvivo.app.model.cms.BaseStatus

class ProductReviewValidationErrorResponseJsonAdapter(moshi: Moshi): JsonAdapter<ProductReviewValidationErrorResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("status", "errors")

    private val nullableBaseStatusAdapter: JsonAdapter<BaseStatus?> = moshi.adapter(BaseStatus::class.java, kotlin.collections.emptySet(), "status")

    /**
     * This adapter comes from moshi, so the nested object is parsed by whatever adapter is
     * registered there for ProductReviewValidationError.
     */
    private val productReviewValidationErrorAdapter: JsonAdapter<ProductReviewValidationError> = moshi.adapter(ProductReviewValidationError::class.java, kotlin.collections.emptySet(), "errors")

    override fun fromJson(reader: JsonReader): ProductReviewValidationErrorResponse {
        var status: BaseStatus? = null
        var errors: ProductReviewValidationError? = null
        var statusSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    status = nullableBaseStatusAdapter.fromJson(reader)
                    statusSet = true
                }
                1 -> {
                    // An explicit "errors": null fails here, and the message includes the JSON
                    // path. If the errors key appears twice, the later value replaces the earlier
                    // one.
                    errors = productReviewValidationErrorAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'errors' was null at ${reader.path}")
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // If no errors key appeared at all, errors is still null and parsing fails here. For
        // example, {"status":{}} on its own throws. The status value is applied through copy, so a
        // missing status key keeps the default null.
        val result = ProductReviewValidationErrorResponse(errors = errors ?: throw JsonDataException("Required property 'errors' missing at ${reader.path}"))
        return result.copy(status = if (statusSet) status else result.status)
    }

    override fun toJson(writer: JsonWriter, value: ProductReviewValidationErrorResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        nullableBaseStatusAdapter.toJson(writer, value.status)
        writer.name("errors")
        // The status is written first, then the errors. Because errors is non-null by type, its
        // adapter always receives a value.
        productReviewValidationErrorAdapter.toJson(writer, value.errors)
        writer.endObject()
    }

    override fun toString(): String = buildString(77) {
        append("GeneratedJsonAdapter(").append("ProductReviewValidationErrorResponse").append(')')
    }
}
