/*
 * Rebuilds the chat promotion screen's Input from a Parcel, using the enum name stored there.
 */
package genesis.nebula.module.appreviewpromotion.chat

import android.os.Parcel
import android.os.Parcelable
import unnamed.PromotionType

// Parcel creator of the screen's input: the promotion type.

class InputCreator : Parcelable.Creator<ChatPromotionFragment.Input> {
    /**
     * A null string fails at !!, and a name that PromotionType lacks makes valueOf throw.
     */
    override fun createFromParcel(parcel: Parcel): ChatPromotionFragment.Input =
        ChatPromotionFragment.Input(PromotionType.valueOf(parcel.readString()!!))

    override fun newArray(size: Int): Array<ChatPromotionFragment.Input?> = arrayOfNulls(size)
}
