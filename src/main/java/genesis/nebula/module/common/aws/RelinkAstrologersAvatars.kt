/*
 * Singleton image source for "relink_astrologers_avatars". The remote url comes from
 * AwsUrlResolver and placeholderResId supplies a bundled drawable. The object is Parcelable, with
 * an AwsImageCreator as its creator.
 */
package genesis.nebula.module.common.aws

import android.os.Parcel
import android.os.Parcelable
import unnamed.AwsImageCreator
import unnamed.AwsUrlResolver
object RelinkAstrologersAvatars : ImagePlaceholderSource {

    override val url: String
        get() = AwsUrlResolver.awsPathToUrl("relink_astrologers_avatars")

    // drawable resource id
    override val placeholderResId: Int
        get() = 2131233673

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    /**
     * Kept as a JvmField so that it is a static field named CREATOR, the name the Parcelable
     * lookup needs.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<RelinkAstrologersAvatars> = AwsImageCreator(18)
}
