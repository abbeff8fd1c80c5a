/*
 * Packs the title, subtitle, photo string, close type, closable flag and duration into a Parcel in
 * a fixed order, while the function-valued action stays in memory only.
 */
package genesis.nebula.module.astrologer.chat.flow.connecting.model

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.functions.Function1
import unnamed.OfferDialogConfig.CloseType
import unnamed.ParcelableCreator

class AstrologerConnecting(
    val title: String,
    val subtitle: String,
    val astrologerPhoto: String,
    val closeType: CloseType,
    val isClosable: Boolean,
    val durationMillis: Long,
    val action: Function1<*, *>
) : Parcelable {

    // The action callback is not written to the parcel.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // Any reader must take the values back in this same sequence.
            writeString(title)
            writeString(subtitle)
            writeString(astrologerPhoto)
            // The enum is stored by its constant name, so reading it back needs a CloseType
            // constant with that exact name.
            writeString(closeType.name)
            // True is stored as 1 and false as 0.
            writeInt(if (isClosable) 1 else 0)
            writeLong(durationMillis)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<AstrologerConnecting> =
            ParcelableCreator<AstrologerConnecting>(7)
    }
}
