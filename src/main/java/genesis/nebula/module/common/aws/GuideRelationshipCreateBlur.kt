/*
 * Singleton image source whose url getter passes a fixed asset path to AwsUrlResolver on every
 * read, so no URL is cached, and which parcels as one marker int.
 */
package genesis.nebula.module.common.aws

import android.os.Parcel
import android.os.Parcelable
import unnamed.ImageSourceCreator
import unnamed.AwsUrlResolver

object GuideRelationshipCreateBlur : ImageSource {

    override val url: String get() {
        return AwsUrlResolver.awsPathToUrl("guide_relationship_create_blur")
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
    val CREATOR: Parcelable.Creator<GuideRelationshipCreateBlur> = ImageSourceCreator(17)
}
