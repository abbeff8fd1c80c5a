/*
 * Restores the fine-tune promotion screen's Input from a Parcel by reading back its PromotionType
 * name.
 */
package genesis.nebula.module.appreviewpromotion.finetune

import android.os.Parcel
import android.os.Parcelable
import unnamed.PromotionType

// Parcel creator of the screen's input: the promotion type.

class InputCreator : Parcelable.Creator<AppReviewPromotionFragment.Input> {
    /**
     * A null string fails at !!, and an unknown constant name makes valueOf throw
     * IllegalArgumentException.
     */
    override fun createFromParcel(parcel: Parcel): AppReviewPromotionFragment.Input =
        AppReviewPromotionFragment.Input(PromotionType.valueOf(parcel.readString()!!))

    override fun newArray(size: Int): Array<AppReviewPromotionFragment.Input?> = arrayOfNulls(size)
}
