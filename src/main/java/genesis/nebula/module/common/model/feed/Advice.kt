/*
 * Feed item that wraps one ArticleText; its parcel form is the text's own, and an
 * IndexedParcelCreator built with 1 rebuilds it.
 */
package genesis.nebula.module.common.model.feed

import android.os.Parcel
import android.os.Parcelable
import unnamed.IndexedParcelCreator

data class Advice(
    val data: ArticleText,
) : FeedItem {
    override fun describeContents(): Int = 0
    /**
     * Writes nothing of its own, so the parcel layout equals ArticleText's exactly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = data.writeToParcel(parcel, flags)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Advice> = IndexedParcelCreator(1)
    }
}
