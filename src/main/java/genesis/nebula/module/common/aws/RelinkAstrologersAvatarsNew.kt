/*
 * Singleton image source for "relink_astrologers_avatars_new", with its own placeholder drawable
 * id. URL resolution goes through AwsUrlResolver and parcelling goes through AwsImageCreator.
 */
package genesis.nebula.module.common.aws

import android.os.Parcel
import android.os.Parcelable
import unnamed.AwsImageCreator
import unnamed.AwsUrlResolver
object RelinkAstrologersAvatarsNew : ImagePlaceholderSource {

    /**
     * Resolved anew on each read by handing the fixed path to AwsUrlResolver.awsPathToUrl.
     */
    override val url: String
        get() = AwsUrlResolver.awsPathToUrl("relink_astrologers_avatars_new")

    // drawable resource id
    override val placeholderResId: Int
        get() = 2131233674

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<RelinkAstrologersAvatarsNew> = AwsImageCreator(19)
}
