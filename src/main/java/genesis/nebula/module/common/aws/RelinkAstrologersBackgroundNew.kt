/*
 * ImageSource singleton with no placeholder. Its url is the AwsUrlResolver result for
 * "relink_astrologers_background_new", and an AwsImageCreator serves as its Parcelable creator.
 */
package genesis.nebula.module.common.aws

import android.os.Parcel
import android.os.Parcelable
import unnamed.AwsImageCreator
import unnamed.AwsUrlResolver
object RelinkAstrologersBackgroundNew : ImageSource {

    override val url: String
        get() = AwsUrlResolver.awsPathToUrl("relink_astrologers_background_new")

    /**
     * Zero means the parcel holds no file descriptors or other special objects.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<RelinkAstrologersBackgroundNew> = AwsImageCreator(21)
}
