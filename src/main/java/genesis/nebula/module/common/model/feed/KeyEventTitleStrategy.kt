/*
 * Describes title text for a date box with the same white colour and size 16 as the subtitle, and
 * parcels just its text.
 */
package genesis.nebula.module.common.model.feed

import android.os.Parcel
import android.os.Parcelable
import unnamed.FeedParcelCreator

data class KeyEventTitleStrategy(override val text: String?) : DateBoxTextStrategy {
    override val textColor: Int
        get() = android.R.color.white
    override val textSize: Int
        get() = 16

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KeyEventTitleStrategy> = FeedParcelCreator(21)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The text is the only instance state. A reader must take back exactly one string.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
    }
}
