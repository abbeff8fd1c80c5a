/*
 * Rebuilds one of the two palm-scan singletons from a parcel, chosen by the creator's index (9 is
 * the left hand, 10 the right); any other index throws.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import genesis.nebula.module.common.aws.ScanLeftHandImage
import genesis.nebula.module.common.aws.ScanRightHandImage

/**
 * Parcel creator of the two palm-scan images; each writes only a marker int.
 */
@Suppress("UNCHECKED_CAST")
class HandImageCreator<T>(private val index: Int) : Parcelable.Creator<T> {

    override fun createFromParcel(parcel: Parcel): T {
        // Consumes the marker int so that the parcel's position moves past this image.
        parcel.readInt()
        return when (index) {
            9 -> ScanLeftHandImage
            10 -> ScanRightHandImage
            else -> throw IllegalArgumentException("No image creator $index")
        } as T
    }

    /**
     * Each array is typed to the chosen image, so that the cast to T holds.
     */
    override fun newArray(size: Int): Array<T?> = when (index) {
        9 -> arrayOfNulls<ScanLeftHandImage>(size)
        10 -> arrayOfNulls<ScanRightHandImage>(size)
        else -> throw IllegalArgumentException("No image creator $index")
    } as Array<T?>
}
