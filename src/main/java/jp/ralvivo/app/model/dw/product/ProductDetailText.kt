/*
 * Parcelable pair of an optional title and message for product detail text.
 */
package jp.ralvivo.app.model.dw.product

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize data class ProductDetailText(
    val title: String? = null,
    val message: String? = null
) : Parcelable
