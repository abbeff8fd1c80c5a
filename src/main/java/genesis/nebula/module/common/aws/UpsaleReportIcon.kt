/*
 * Wraps a URL given at runtime as an image source whose placeholder is always the same upsale
 * drawable. Unlike the fixed image objects, the URL is its only state and the only value written
 * to a parcel.
 */
package genesis.nebula.module.common.aws

import android.os.Parcel
import android.os.Parcelable
import genesis.nebula.R
import unnamed.ImageSourceCreator

class UpsaleReportIcon(remoteUrl: String) : ImagePlaceholderSource, Parcelable {

    override val url: String = remoteUrl

    override val placeholderResId: Int
        get() = R.drawable.ic_upsaler_placeholder

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<UpsaleReportIcon> = ImageSourceCreator(14)
    }
}
