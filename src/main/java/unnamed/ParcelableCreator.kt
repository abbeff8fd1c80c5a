package unnamed

import android.os.Parcel
import android.os.Parcelable
import genesis.nebula.module.astrologer.chat.flow.connecting.model.AstrologerConnecting
import unnamed.OfferDialogConfig.CloseType

/**
 * Parcel creator of the astrologer connecting screen's model, read back in the order its
 * writeToParcel wrote it; its action is not parcelled and does nothing once read back.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
class ParcelableCreator<T>(private val index: Int) : Parcelable.Creator<T> {

    override fun createFromParcel(parcel: Parcel): T = when (index) {
        7 -> AstrologerConnecting(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            CloseType.valueOf(parcel.readString()!!),
            parcel.readInt() != 0,
            parcel.readLong(),
            { _: Any? -> },
        )
        else -> throw IllegalArgumentException("No parcel creator $index")
    } as T

    override fun newArray(size: Int): Array<T?> =
        java.lang.reflect.Array.newInstance(type(), size) as Array<T?>

    private fun type(): Class<*> = when (index) {
        7 -> AstrologerConnecting::class.java
        else -> throw IllegalArgumentException("No parcel creator $index")
    }
}
