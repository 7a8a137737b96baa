/*
 * Wraps a validation failure response: an optional BaseStatus plus a required
 * ProductReviewValidationError, with Moshi and Parcelable support. In the Parcel, a presence int
 * comes first, then the status only when that int is 1, then the eight error strings.
 */
package jp.ralvivo.app.model.cms.product

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import jp.ralvivo.app.model.cms.BaseStatus

@JsonClass(generateAdapter = true)
data class ProductReviewValidationErrorResponse(
        val status: BaseStatus? = null,
        val errors: ProductReviewValidationError
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // presence flag for the nullable status
        if (status != null) {
            parcel.writeInt(1)
            parcel.writeParcelable(status, 0)
        } else {
            parcel.writeInt(0)
        }
        // The errors are written inline through their own writeToParcel, with no class marker. For
        // that reason createFromParcel reads them with ProductReviewValidationError.CREATOR, after
        // the status.
        errors.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductReviewValidationErrorResponse> {
        override fun createFromParcel(parcel: Parcel): ProductReviewValidationErrorResponse {
            return ProductReviewValidationErrorResponse(
                    if (parcel.readInt() != 0) parcel.readParcelable(BaseStatus::class.java.classLoader) else null,
                    ProductReviewValidationError.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<ProductReviewValidationErrorResponse?> {
            return arrayOfNulls(size)
        }
    }
}
