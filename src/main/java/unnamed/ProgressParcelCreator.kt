/*
 * One Parcelable.Creator serves many models, with index choosing which model to read and which
 * array type to create. Indices with no branch throw IllegalArgumentException.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import genesis.nebula.infrastructure.analytics.event.type.SupportUkraineContext
import genesis.nebula.module.astrologer.chat.reviews.detail.view.ReviewShare
import genesis.nebula.module.astrologer.chat.reviews.model.ChatReview
import genesis.nebula.module.common.model.ProfileFeed
import genesis.nebula.module.common.model.feed.Feed
import genesis.nebula.module.common.model.feed.FeedItem
import genesis.nebula.module.common.model.feed.Progress
import genesis.nebula.module.common.model.feed.Quote
import genesis.nebula.module.common.model.feed.RelinkAstrologerChat
import genesis.nebula.module.common.model.feed.RelinkAstrologersCatalog
import genesis.nebula.module.common.model.feed.SegmentedMenu
import genesis.nebula.module.common.model.feed.SegmentedMenuItem
import genesis.nebula.module.common.model.feed.TabFeed
import genesis.nebula.module.common.model.feed.Table
import genesis.nebula.module.common.model.feed.TableFeedItem
import genesis.nebula.module.common.model.feed.TableRow
import genesis.nebula.module.common.model.feed.TaroCardPanel
import genesis.nebula.module.horoscope.birthchart.old.feed.TabFeedState

/**
 * Parcel creator shared by several app models: index picks the model, and each one is read back
 * in the order its writeToParcel wrote it. An action that a model does not parcel does nothing
 * once read back.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
class ProgressParcelCreator<T>(private val index: Int) : Parcelable.Creator<T> {

    /**
     * Each branch must read fields in exactly the order the model wrote them; a mismatch shifts
     * every later read.
     */
    override fun createFromParcel(parcel: Parcel): T = when (index) {
        // An int flag comes first: nonzero means a Feed follows, zero gives a null feed.
        0 -> ProfileFeed(if (parcel.readInt() != 0) Feed.CREATOR.createFromParcel(parcel) else null)
        1 -> Progress(parcel.readInt())
        // readString()!! throws NullPointerException if the parcel holds a null string there.
        2 -> Quote(parcel.readString()!!)
        // The field order is id, title, subtitle, advisorName, imageUrl, placeholderId, status,
        // then the rest. The status is preceded by a presence flag and is stored by enum name.
        4 -> RelinkAstrologerChat(
            id = parcel.readString()!!,
            title = parcel.readString(),
            subtitle = parcel.readString(),
            advisorName = parcel.readString()!!,
            imageUrl = parcel.readString(),
            placeholderId = parcel.readInt(),
            status = if (parcel.readInt() != 0) AstrologerStatus.valueOf(parcel.readString()!!) else null,
            experience = parcel.readString()!!,
            rate = parcel.readFloat(),
            reviews = parcel.readInt(),
            isNew = parcel.readInt() != 0,
            action = {},
        )
        // Unlike the chat row, this model's action is read back with readSerializable and cast to
        // a function type.
        5 -> RelinkAstrologersCatalog(
            title = parcel.readString(),
            subtitle = parcel.readString(),
            advisorName = parcel.readString()!!,
            imageUrl = parcel.readString(),
            placeholderId = parcel.readInt(),
            experience = parcel.readString()!!,
            rate = parcel.readFloat(),
            reviews = parcel.readInt(),
            buttonTitle = parcel.readString(),
            isNew = parcel.readInt() != 0,
            action = parcel.readSerializable() as (RelinkAstrologersCatalog) -> Unit,
        )
        8 -> ReviewShare(ChatReview.CREATOR.createFromParcel(parcel)) {}
        // A count comes first, then that many items read with the item's CREATOR directly. This
        // matches items written by writeToParcel without a class-name header, unlike the
        // readParcelable branches.
        13 -> SegmentedMenu(ArrayList(List(parcel.readInt()) { SegmentedMenuItem.CREATOR.createFromParcel(parcel) }))
        // The enum is restored by name, and valueOf throws IllegalArgumentException on an unknown
        // name.
        23 -> SupportUkraineContext.valueOf(parcel.readString()!!)
        // Each item is read with readParcelable using ParcelLoader.classLoader, which expects the
        // class name written before it.
        24 -> TabFeed(ArrayList(List(parcel.readInt()) { parcel.readParcelable<FeedItem>(ParcelLoader.classLoader)!! }))
        25 -> TabFeedState(ArrayList(List(parcel.readInt()) { parcel.readParcelable<FeedItem>(ParcelLoader.classLoader)!! }))
        26 -> Table(ArrayList(List(parcel.readInt()) { TableRow.CREATOR.createFromParcel(parcel) }))
        27 -> TableRow(ArrayList(List(parcel.readInt()) { parcel.readParcelable<TableFeedItem>(ParcelLoader.classLoader)!! }))
        29 -> TaroCardPanel(parcel.readString()!!, parcel.readString()!!) {}
        else -> throw IllegalArgumentException("No parcel creator $index")
    } as T

    /**
     * The array is created with the model's runtime class, so the cast to Array<T?> holds. For
     * example, index 1 gives a Progress array of the given size.
     */
    override fun newArray(size: Int): Array<T?> =
        java.lang.reflect.Array.newInstance(type(), size) as Array<T?>

    /**
     * The indices here must stay in step with createFromParcel; an index added to one also needs
     * adding to the other.
     */
    private fun type(): Class<*> = when (index) {
        0 -> ProfileFeed::class.java
        1 -> Progress::class.java
        2 -> Quote::class.java
        4 -> RelinkAstrologerChat::class.java
        5 -> RelinkAstrologersCatalog::class.java
        8 -> ReviewShare::class.java
        13 -> SegmentedMenu::class.java
        23 -> SupportUkraineContext::class.java
        24 -> TabFeed::class.java
        25 -> TabFeedState::class.java
        26 -> Table::class.java
        27 -> TableRow::class.java
        29 -> TaroCardPanel::class.java
        else -> throw IllegalArgumentException("No parcel creator $index")
    }
}
