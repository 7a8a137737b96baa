/*
 * Parcelable wrapper holding a list of product detail texts, empty by default.
 */
package jp.ralvivo.app.model.dw.product

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize data class ProductDetailTextList(
    val parcelable: List<ProductDetailText> = ArrayList()
) : Parcelable
