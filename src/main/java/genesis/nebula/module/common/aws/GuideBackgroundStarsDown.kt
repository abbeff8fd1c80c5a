/*
 * Singleton image source whose url getter resolves a fixed asset path through AwsUrlResolver on
 * every read, so nothing is cached, and whose parceled form is one marker int.
 */
package genesis.nebula.module.common.aws

import android.os.Parcel
import android.os.Parcelable
import unnamed.ImageSourceCreator
import unnamed.AwsUrlResolver

object GuideBackgroundStarsDown : ImageSource {

    override val url: String get() {
        return AwsUrlResolver.awsPathToUrl("guide_background_stars_down")
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Singleton: only a marker is written
        out.writeInt(1)
    }

    @Suppress("unused")
    @JvmField
    val CREATOR: Parcelable.Creator<GuideBackgroundStarsDown> = ImageSourceCreator(15)
}
