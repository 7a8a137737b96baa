/*
 * Converts ProductReviewValidationResponse to and from JSON, delegating each field to an adapter
 * fetched once from Moshi at construction. Reading gathers fields into nullable locals in any key
 * order and checks the required ones only after the closing brace.
 */
package jp.ralvivo.app.model.cms.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import jp.ralvivo.app.model.cms.BaseStatus

class ProductReviewValidationResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProductReviewValidationResponse>() {

    /**
     * The order of these names fixes the indices selectName returns: 0 error, 1 status, 2 valid, 3
     * items. Changing it means changing the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "error", "status", "valid", "items"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "error")

    private val nullableBaseStatusAdapter: JsonAdapter<BaseStatus?> =
        moshi.adapter(BaseStatus::class.java, emptySet(), "status")

    /**
     * Requested for the primitive boolean type, matching the non-null valid property.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
        emptySet(), "valid")

    private val productReviewValidationErrorAdapter:
            JsonAdapter<ProductReviewValidationError> = 
                moshi.adapter(ProductReviewValidationError::class.java, emptySet(), "items")

    override fun fromJson(reader: JsonReader): ProductReviewValidationResponse {
        var error: String? = null
        var status: BaseStatus? = null
        var valid: Boolean? = null
        var items: ProductReviewValidationError? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> error = nullableStringAdapter.fromJson(reader)
                1 -> status = nullableBaseStatusAdapter.fromJson(reader)
                // A JSON null for valid or items throws right away with the reader's path, instead
                // of reaching the missing-property error below.
                2 -> valid = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'valid' was null at ${reader.path}")
                3 -> items = productReviewValidationErrorAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'items' was null at ${reader.path}")
                -1 -> {
                    // Unknown names make selectName return -1. Both the name and its value are
                    // skipped, so extra fields are ignored without failing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A repeated key overwrites the earlier value, so the last one wins. A missing valid or
        // items throws here, while a missing error or status stays null.
        return ProductReviewValidationResponse(error, status, valid ?: throw JsonDataException("Required property 'valid' missing at ${reader.path}"), items ?: throw JsonDataException("Required property 'items' missing at ${reader.path}"))
    }

    override fun toJson(writer: JsonWriter, value: ProductReviewValidationResponse?) {
        // Null is refused outright, so callers that need nulls must use a nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("error")
        nullableStringAdapter.toJson(writer, value.error)
        writer.name("status")
        nullableBaseStatusAdapter.toJson(writer, value.status)
        writer.name("valid")
        booleanAdapter.toJson(writer, value.valid)
        writer.name("items")
        productReviewValidationErrorAdapter.toJson(writer, value.items)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ProductReviewValidationResponse)"
}
