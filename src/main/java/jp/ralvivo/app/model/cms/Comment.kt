/*
 * Parcelable comment holding content, created_at_text and display_name from JSON; every field is
 * nullable, defaults to null, and is read by CommentJsonAdapter.
 */
package jp.ralvivo.app.model.cms

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Comment(
        @Json(name = "content") val content: String? = null,
        @Json(name = "created_at_text") val createdAtText: String? = null,
        @Json(name = "display_name") val displayName: String? = null
) : Parcelable
