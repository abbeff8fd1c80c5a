/*
 * Feed item with an optional title, two optional text strategies, an optional date strategy and
 * optional text, parcelled in that field order.
 */
package genesis.nebula.module.common.model.feed

import android.os.Parcel
import android.os.Parcelable

data class DateBox(
    val title: String?,
    val titleStrategy: DateBoxTextStrategy?,
    val subtitleStrategy: DateBoxTextStrategy?,
    val dateStrategy: DateBoxStrategy?,
    val text: String?,
) : FeedItem {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readParcelable(DateBoxTextStrategy::class.java.classLoader),
        parcel.readParcelable(DateBoxTextStrategy::class.java.classLoader),
        parcel.readParcelable(DateBoxStrategy::class.java.classLoader),
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeParcelable(titleStrategy, flags)
        dest.writeParcelable(subtitleStrategy, flags)
        dest.writeParcelable(dateStrategy, flags)
        dest.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DateBox> {
        override fun createFromParcel(parcel: Parcel): DateBox {
            return DateBox(parcel)
        }

        override fun newArray(size: Int): Array<DateBox?> {
            return arrayOfNulls(size)
        }
    }
}
