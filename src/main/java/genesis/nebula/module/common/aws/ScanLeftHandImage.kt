/*
 * Supplies the left-hand scan image for onboarding as a stateless singleton. Its URL is rebuilt by
 * AwsUrlResolver.awsPathToUrl on each read, and its placeholder is a fixed bundled drawable.
 */
package genesis.nebula.module.common.aws

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import genesis.nebula.R
import unnamed.HandImageCreator
import unnamed.AwsUrlResolver
object ScanLeftHandImage : ImagePlaceholderSource {

    @JvmField
    val CREATOR: Parcelable.Creator<ScanLeftHandImage> = HandImageCreator(9)

    override val url: String
        get() = AwsUrlResolver.awsPathToUrl("onboarding_scan_left_hand")

    @get:DrawableRes
    override val placeholderResId: Int
        get() = R.drawable.img_onboard_scan_left_hand

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The object has no state; only a presence marker is written.
        dest.writeInt(1)
    }
}
