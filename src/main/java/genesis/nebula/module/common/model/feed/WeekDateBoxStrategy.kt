/*
 * Feed date box for a week that carries an optional title and subtitle and can be written to an
 * Android Parcel.
 */
package genesis.nebula.module.common.model.feed

import android.os.Parcel
import android.os.Parcelable
import unnamed.IndexedParcelableCreator

data class WeekDateBoxStrategy(
    override val title: String?,
    override val subTitle: String?,
) : DateBoxStrategy {
    /**
     * These four values are the same for every instance and are never parcelled. Only the two
     * constructor strings are written.
     */
    override val titleColor: Int = 14
    override val subTitleColor: Int = 8388691
    override val titleMargin: Int = 14
    override val subTitleMargin: Int = 8388659

    override fun describeContents() = 0

    /**
     * Writes title, then subTitle. writeString accepts null, so either can be absent.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(title)
        writeString(subTitle)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WeekDateBoxStrategy> = IndexedParcelableCreator(19)
    }
}
