/*
 * ImageSource singleton without a placeholder. Its url resolves "update_app_image" through
 * AwsUrlResolver, and its Parcelable creator is an AwsExtraImageCreator.
 */
package genesis.nebula.module.common.aws

import android.os.Parcel
import android.os.Parcelable
import unnamed.AwsExtraImageCreator
import unnamed.AwsUrlResolver
object UpdateAppImage : ImageSource {
    override val url: String
        get() = AwsUrlResolver.awsPathToUrl("update_app_image")

    override fun describeContents(): Int = 0

    /**
     * Writes the single int 1 and nothing else.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<UpdateAppImage> = AwsExtraImageCreator(1)
}
