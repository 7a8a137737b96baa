/*
 * Parcelable status holding a numeric code, a required message and an optional url, read from JSON
 * by BaseStatusJsonAdapter.
 */
package jp.ralvivo.app.model.cms

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
class BaseStatus(
    var code: Int = 0,
    var message: String,
    var url: String? = null
) : Parcelable
