/*
 * ImageSource singleton without a placeholder. Its url resolves "relink_astrologers_background"
 * through AwsUrlResolver, and it is Parcelable via AwsImageCreator.
 */
package genesis.nebula.module.common.aws

import android.os.Parcel
import android.os.Parcelable
import unnamed.AwsImageCreator
import unnamed.AwsUrlResolver
object RelinkAstrologersBackground : ImageSource {

    override val url: String
        get() = AwsUrlResolver.awsPathToUrl("relink_astrologers_background")

    override fun describeContents(): Int = 0

    /**
     * The flags argument is ignored, and the output is always the single int 1.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<RelinkAstrologersBackground> = AwsImageCreator(20)
}
