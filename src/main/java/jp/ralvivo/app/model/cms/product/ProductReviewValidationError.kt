/*
 * Holds the per-field messages of a product review validation failure as eight nullable strings,
 * and lets the object move between Android components as a Parcelable. Moshi maps three of the
 * fields to snake_case JSON keys. writeToParcel and CREATOR.createFromParcel must keep the same
 * field order, because a Parcel is read back by position.
 */
package jp.ralvivo.app.model.cms.product

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductReviewValidationError(
        @Json(name = "demandware_id") var demandwareId: String? = null,
        var productId: String? = null,
        var productName: String? = null,
        var title: String? = null,
        var content: String? = null,
        var rating: String? = null,
        @Json(name = "fitting_score") var fittingScore: String? = null,
        @Json(name = "display_name") var displayName: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The eight strings are written in constructor order. writeString accepts null, so a
        // missing message comes back as null after the round trip.
        parcel.writeString(demandwareId)
        parcel.writeString(productId)
        parcel.writeString(productName)
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeString(rating)
        parcel.writeString(fittingScore)
        parcel.writeString(displayName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductReviewValidationError> {
        override fun createFromParcel(parcel: Parcel): ProductReviewValidationError {
            // The strings are read back by position into the constructor. Adding or reordering a
            // field here without the same change in writeToParcel shifts every later value.
            return ProductReviewValidationError(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<ProductReviewValidationError?> {
            return arrayOfNulls(size)
        }
    }
}
