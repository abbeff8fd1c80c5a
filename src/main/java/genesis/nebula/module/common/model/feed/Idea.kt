/*
 * Feed item with a title, a list of composite elements and a strategy. It is parceled as the
 * title, the element count, each element, then the strategy's name.
 */
package genesis.nebula.module.common.model.feed

import android.os.Parcel
import unnamed.FeedParcelCreator
import unnamed.IdeaStrategy

data class Idea(
    val title: String,
    val text: ArrayList<CompositeElement>,
    val strategy: IdeaStrategy,
) : FeedItem {

    companion object {
        @JvmField
        val CREATOR = FeedParcelCreator<Idea>(14)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        // The size is written before the elements, so three elements give 3 followed by three
        // element records.
        val iterator = text.also { dest.writeInt(it.size) }.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            (item as CompositeElement).writeToParcel(dest, flags)
        }
        dest.writeString(strategy.name)
    }

    override fun describeContents() = 0
}
