package genesis.nebula.module.common.aws

import android.os.Parcelable

/**
 * A remote image, given by its URL; it travels between screens in a Parcel.
 */
interface ImageSource : Parcelable {
    val url: String
}
