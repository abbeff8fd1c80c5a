/*
 * Describes subtitle text for a date box with a fixed white colour resource and size 16, and
 * parcels only the nullable text.
 */
package genesis.nebula.module.common.model.feed

import android.os.Parcel
import android.os.Parcelable
import unnamed.FeedParcelCreator

data class KeyEventSubTitleStrategy(override val text: String?) : DateBoxTextStrategy {
    override val textColor: Int
        get() = android.R.color.white
    override val textSize: Int
        get() = 16

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KeyEventSubTitleStrategy> = FeedParcelCreator(20)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Colour and size are constant getters, so the text string is the whole parcel payload;
     * writeString accepts null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
    }
}
