/*
 * Rebuilds the feed blocks of the module from a parcel, and one instance serves one block kind
 * chosen by its index. createFromParcel builds the block, and newArray makes typed arrays through
 * type(), so both switch over the same index table. Nested blocks are read through their own
 * creators, so a ListFeed reads ListPoints, which read ListItems, which read ArticleTexts from the
 * same parcel position. A nullable field is preceded by an int presence flag, and a list is
 * preceded by its size. An index that neither method knows throws IllegalArgumentException.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import genesis.nebula.module.common.model.UpsaleReport
import genesis.nebula.module.common.model.feed.ArticleText
import genesis.nebula.module.common.model.feed.Aspect
import genesis.nebula.module.common.model.feed.HeaderWithSubtitle
import genesis.nebula.module.common.model.feed.HighlightedText
import genesis.nebula.module.common.model.feed.Image
import genesis.nebula.module.common.model.feed.KeyEventSubTitleStrategy
import genesis.nebula.module.common.model.feed.KeyEventTitleStrategy
import genesis.nebula.module.common.model.feed.LifeAspects
import genesis.nebula.module.common.model.feed.ListFeed
import genesis.nebula.module.common.model.feed.ListItem
import genesis.nebula.module.common.model.feed.ListPoint
import genesis.nebula.module.common.model.feed.LottieAnimation
import genesis.nebula.module.common.model.feed.Traits
import genesis.nebula.module.common.model.feed.TraitsRow
import genesis.nebula.module.common.model.feed.UpsaleReportBanner
import genesis.nebula.module.common.model.feed.UpsaleReportBlock
import genesis.nebula.module.common.model.zodiac.ZodiacSignTypeOld
import genesis.nebula.module.horoscope.main.model.horoscopemember.HoroscopeMemberFamily
import genesis.nebula.module.horoscope.main.model.horoscopemember.HoroscopeMemberType
import genesis.nebula.module.horoscope.main.model.horoscopemember.HoroscopeMemberZodiac

/**
 * Parcel creator shared by the feed blocks: index picks the block, and each one is read back in
 * the order its writeToParcel wrote it; a banner's tap action and a horoscope member's are not
 * parcelled: a banner's does nothing once read back, a member's is none.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
class FeedParcelCreator<T>(private val index: Int) : Parcelable.Creator<T> {

    /**
     * The when yields Any and is cast to T unchecked, so the cast itself never throws; a mismatch
     * between index and T surfaces only where the caller uses the value.
     */
    override fun createFromParcel(parcel: Parcel): T = when (index) {
        3 -> HeaderWithSubtitle(ArticleText.CREATOR.createFromParcel(parcel))
        // The text must have been written non-null, because !! throws on a null read.
        4 -> HighlightedText(parcel.readString()!!)
        // A count comes first, then that many rows read by TraitsRow's creator; List(n) calls the
        // lambda in order, so the rows keep their written order, and a count of 0 gives an empty
        // list.
        8 -> Traits(ArrayList(List(parcel.readInt()) { TraitsRow.CREATOR.createFromParcel(parcel) }))
        // The row is a single Serializable Pair of an Int and a String, read back with an
        // unchecked cast.
        9 -> TraitsRow(parcel.readSerializable() as Pair<Int, String>)
        // Each nullable long is a presence int and then the value: 1 then 42 gives 42, while 0
        // gives null and no long is read.
        10 -> HoroscopeMemberFamily(
            parcel.readString()!!,
            parcel.readParcelable(HoroscopeMemberType::class.java.classLoader)!!,
            parcel.readParcelable(ZodiacSignTypeOld::class.java.classLoader)!!,
            Gender.valueOf(parcel.readString()!!),
            if (parcel.readInt() != 0) parcel.readLong() else null,
            if (parcel.readInt() != 0) parcel.readLong() else null,
            parcel.readInt() != 0,
            null,
        )
        11 -> HoroscopeMemberZodiac(
            parcel.readString()!!,
            parcel.readParcelable(HoroscopeMemberType::class.java.classLoader)!!,
            parcel.readParcelable(ZodiacSignTypeOld::class.java.classLoader)!!,
            null,
        )
        12 -> UpsaleReportBanner(UpsaleReport.CREATOR.createFromParcel(parcel)) {}
        13 -> UpsaleReportBlock(ArrayList(List(parcel.readInt()) { UpsaleReportBanner.CREATOR.createFromParcel(parcel) }))
        // Both strings may be null, and the last int is a flag where any non-zero value is true.
        15 -> Image(parcel.readString(), parcel.readString(), parcel.readInt() != 0)
        20 -> KeyEventSubTitleStrategy(parcel.readString())
        21 -> KeyEventTitleStrategy(parcel.readString())
        22 -> LifeAspects(ArrayList(List(parcel.readInt()) { Aspect.CREATOR.createFromParcel(parcel) }))
        // Each part has its own presence int, and the points list also has its size after that
        // flag: 1, 2 and then two points gives a list of two.
        23 -> ListFeed(
            if (parcel.readInt() != 0) ArticleText.CREATOR.createFromParcel(parcel) else null,
            if (parcel.readInt() != 0) ArrayList(List(parcel.readInt()) { ListPoint.CREATOR.createFromParcel(parcel) }) else null,
        )
        24 -> ListItem(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) ArticleText.CREATOR.createFromParcel(parcel) else null,
            parcel.readString()!!,
        )
        // The title is optional, the number is a presence int plus a value, and the items are a
        // presence int, a size and the items; the padding int is read unconditionally.
        25 -> ListPoint(
            if (parcel.readInt() != 0) ArticleText.CREATOR.createFromParcel(parcel) else null,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) ArrayList(List(parcel.readInt()) { ListItem.CREATOR.createFromParcel(parcel) }) else null,
            parcel.readInt(),
        )
        27 -> LottieAnimation(parcel.readInt())
        else -> throw IllegalArgumentException("No parcel creator $index")
    } as T

    /**
     * Reflection gives the array the block's class as its runtime component type instead of
     * Object.
     */
    override fun newArray(size: Int): Array<T?> =
        java.lang.reflect.Array.newInstance(type(), size) as Array<T?>

    /**
     * This table must list the same indexes as createFromParcel, or only one of the two methods
     * will throw for an index.
     */
    private fun type(): Class<*> = when (index) {
        3 -> HeaderWithSubtitle::class.java
        4 -> HighlightedText::class.java
        8 -> Traits::class.java
        9 -> TraitsRow::class.java
        10 -> HoroscopeMemberFamily::class.java
        11 -> HoroscopeMemberZodiac::class.java
        12 -> UpsaleReportBanner::class.java
        13 -> UpsaleReportBlock::class.java
        15 -> Image::class.java
        20 -> KeyEventSubTitleStrategy::class.java
        21 -> KeyEventTitleStrategy::class.java
        22 -> LifeAspects::class.java
        23 -> ListFeed::class.java
        24 -> ListItem::class.java
        25 -> ListPoint::class.java
        27 -> LottieAnimation::class.java
        else -> throw IllegalArgumentException("No parcel creator $index")
    }
}
