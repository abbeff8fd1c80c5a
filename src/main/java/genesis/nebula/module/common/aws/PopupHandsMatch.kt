/*
 * Stateless ImageSource singleton whose url comes from resolving "popup_hands_match" through
 * AwsUrlResolver. It offers no placeholder, and its Parcelable creator is an AwsImageCreator.
 */
package genesis.nebula.module.common.aws

import android.os.Parcel
import android.os.Parcelable
import unnamed.AwsImageCreator
import unnamed.AwsUrlResolver
object PopupHandsMatch : ImageSource {

    override val url: String
        get() {
            return AwsUrlResolver.awsPathToUrl("popup_hands_match")
        }

    override fun describeContents(): Int = 0

    /**
     * Only the constant 1 goes into the parcel, because the object holds no fields to write.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<PopupHandsMatch> = AwsImageCreator(13)
}
