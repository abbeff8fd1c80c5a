/*
 * Rebuilds three remote images without state from a parcel: the index given at construction picks
 * one object, which createFromParcel returns as that same instance and for which newArray makes a
 * typed array. Both methods must map an index to the same image, and any other index throws
 * IllegalArgumentException.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import genesis.nebula.module.common.aws.TarotPremiumBlur
import genesis.nebula.module.common.aws.UpdateAppImage
import genesis.nebula.module.common.aws.WelcomeJobImage

/**
 * Parcel creator of three more remote images without state; each writes only a marker int.
 */
@Suppress("UNCHECKED_CAST")
class AwsExtraImageCreator<T>(private val index: Int) : Parcelable.Creator<T> {

    override fun createFromParcel(parcel: Parcel): T {
        // Reads and drops the marker int, so the parcel's position moves past what the image
        // wrote.
        parcel.readInt()
        return when (index) {
            0 -> TarotPremiumBlur
            1 -> UpdateAppImage
            3 -> WelcomeJobImage
            else -> throw IllegalArgumentException("No image creator $index")
        } as T
    }

    override fun newArray(size: Int): Array<T?> = when (index) {
        0 -> arrayOfNulls<TarotPremiumBlur>(size)
        1 -> arrayOfNulls<UpdateAppImage>(size)
        3 -> arrayOfNulls<WelcomeJobImage>(size)
        else -> throw IllegalArgumentException("No image creator $index")
    } as Array<T?>
}
