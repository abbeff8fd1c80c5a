/*
 * ImageSource singleton whose url is resolved from "error_transaction_sad_planet". It offers no
 * placeholder and is Parcelable through AwsImageCreator.
 */
package genesis.nebula.module.common.aws

import android.os.Parcel
import android.os.Parcelable
import unnamed.AwsImageCreator
import unnamed.AwsUrlResolver
object SadPlanet : ImageSource {

    override val url: String
        get() = AwsUrlResolver.awsPathToUrl("error_transaction_sad_planet")

    override fun describeContents(): Int = 0

    /**
     * Writes only the int 1, whatever flags holds.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<SadPlanet> = AwsImageCreator(22)
}
