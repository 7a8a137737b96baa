/*
 * Holds the link preview fields read from a page's og: meta tags, and lets them pass through a
 * Parcel. writeToParcel and the private Parcel constructor must use the same order: url, title,
 * description, image.
 */
package jp.ralvivo.app.ui.chat.ogp

import android.os.Parcel
import android.os.Parcelable

data class OgpData(
    val url: String?,
    val title: String?,
    val description: String?,
    val image: String?,
) : Parcelable {
    /**
     * True when at least one field besides url is set, so a preview with only a url counts as
     * inactive.
     */
    fun activeData() = (title != null || description != null || image != null)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeString(url)
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(image)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OgpData> =
            object : Parcelable.Creator<OgpData> {
                override fun createFromParcel(source: Parcel): OgpData {
                    return OgpData(source)
                }

                override fun newArray(size: Int): Array<OgpData?> {
                    return arrayOfNulls(size)
                }
            }
    }

    private constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
    )
}
