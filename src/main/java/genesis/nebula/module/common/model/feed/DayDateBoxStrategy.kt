/*
 * Implements DateBoxStrategy with a caller-given title and subtitle and fixed margins and colors.
 */
package genesis.nebula.module.common.model.feed

import android.os.Parcel
import android.os.Parcelable

data class DayDateBoxStrategy(
    override val title: String?,
    override val subTitle: String?,
) : DateBoxStrategy {

    /**
     * These four getters return constants, are the same for every instance and are not parcelled.
     */
    override val titleMargin: Int
        get() = 16

    override val subTitleMargin: Int
        get() = 49

    override val titleColor: Int
        get() = 20

    override val subTitleColor: Int
        get() = 81

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only title and subTitle are written, and CREATOR reads them back in the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(subTitle)
    }

    companion object CREATOR : Parcelable.Creator<DayDateBoxStrategy> {
        override fun createFromParcel(parcel: Parcel): DayDateBoxStrategy {
            return DayDateBoxStrategy(
                title = parcel.readString(),
                subTitle = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<DayDateBoxStrategy?> {
            return arrayOfNulls(size)
        }
    }
}
