/*
 * Feed item that carries a single text and writes it to a parcel as one string, with reading left
 * to the companion's creator.
 */
package genesis.nebula.module.common.model.feed

import android.os.Parcel
import android.os.Parcelable
import unnamed.ProgressParcelCreator

data class Quote(
    val text: String
) : FeedItem {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(text)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Quote> = ProgressParcelCreator(2)
    }
}
