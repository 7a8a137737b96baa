/*
 * Immutable review record that can be passed between Android components as a Parcelable and is
 * converted to and from JSON by Moshi through a generated adapter; every field is nullable and
 * defaults to null, so even an empty JSON object yields a Review.
 */
package jp.ralvivo.app.model.cms

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Review(
    @Json(name = "score")
    val score: Int? = null,
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "content")
    val content: String? = null,
    @Json(name = "created_at_text")
    val createdAtText: String? = null,
    @Json(name = "images")
    val images: List<Image>? = null,
    @Json(name = "display_name")
    val displayName: String? = null,
    @Json(name = "reviewer_property")
    val reviewerProperty: String? = null,
    @Json(name = "comment")
    val comment: Comment? = null
) : Parcelable
