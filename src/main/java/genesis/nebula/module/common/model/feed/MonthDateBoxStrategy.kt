/*
 * Date box layout for a month view: the title and subtitle come from the constructor, while the
 * margin, colour and other values are fixed getters.
 */
package genesis.nebula.module.common.model.feed

import android.os.Parcel
import android.os.Parcelable
import unnamed.MoonParcelCreator

data class MonthDateBoxStrategy(
    override val title: String?,
    override val subTitle: String?,
) : DateBoxStrategy {
    override val titleMargin: Int
        get() = 14

    // Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL
    override val subTitleColor: Int
        get() = 81

    override val titleColor: Int
        get() = 14

    // Gravity.TOP | Gravity.CENTER_HORIZONTAL
    override val subTitleMargin: Int
        get() = 49

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MonthDateBoxStrategy> = MoonParcelCreator(4)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only the two strings are parcelled, title before subTitle. The four constant getters need no
     * storage and come from the class itself.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(subTitle)
    }
}
