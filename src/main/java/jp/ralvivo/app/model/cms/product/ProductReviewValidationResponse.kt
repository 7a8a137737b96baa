/*
 * Parcelable review validation result holding an optional error and status, a required valid flag
 * and the items error details.
 */
package jp.ralvivo.app.model.cms.product

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import jp.ralvivo.app.model.cms.BaseStatus
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ProductReviewValidationResponse(
    var error: String? = null,
    val status: BaseStatus? = null,
    var valid: Boolean,
    val items: ProductReviewValidationError
) : Parcelable
