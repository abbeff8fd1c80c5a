/*
 * Rebuilds a set of compatibility feed blocks and one text-state model from a Parcel, with the
 * constructor index choosing which model. createFromParcel reads fields in a fixed order per
 * index, and the shared titledText helper reads nested titled texts. newArray builds typed arrays
 * from the class that type() returns for the same index. Both methods must accept the same set of
 * indices, and any other index throws IllegalArgumentException.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import genesis.nebula.module.common.aws.CompatibilityAddPartnerImage
import genesis.nebula.module.common.aws.ZodiacCircleBackgroundOld
import genesis.nebula.module.common.model.ProfileFeed
import genesis.nebula.module.common.model.feed.Table
import genesis.nebula.module.common.model.feed.TextChunk
import genesis.nebula.module.common.model.feed.compatibility.CompatibilityAffirmation
import genesis.nebula.module.common.model.feed.compatibility.CompatibilityAstrologer
import genesis.nebula.module.common.model.feed.compatibility.CompatibilityHeader
import genesis.nebula.module.common.model.feed.compatibility.CompatibilityInfoContent
import genesis.nebula.module.common.model.feed.compatibility.CompatibilityLoveHoroscope
import genesis.nebula.module.common.model.feed.compatibility.CompatibilityMemberProfile
import genesis.nebula.module.common.model.feed.compatibility.CompatibilityNotification
import genesis.nebula.module.common.model.feed.compatibility.CompatibilityPlainText
import genesis.nebula.module.common.model.feed.compatibility.CompatibilityRich
import genesis.nebula.module.common.model.feed.compatibility.CompatibilityTitledText
import genesis.nebula.module.compatibility.compatibilitydetails.model.CompatibilityReportExpandedItem
import genesis.nebula.module.horoscope.birthchart.old.feed.CompositeTextState
import kotlinx.parcelize.parcelableCreator

/**
 * Parcel creator shared by the compatibility page blocks and a few other models: index picks the
 * model, and each one is read back in the order its writeToParcel wrote it. What a block does not
 * parcel, such as a profile's action or a report's details, is empty once read back.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
class CollectContactModelCreator<T>(private val index: Int) : Parcelable.Creator<T> {

    /**
     * Each branch must read in exactly the order the matching writer wrote, because one read out
     * of place shifts every later field. The final unchecked cast means an index that does not
     * match T only fails later, with a ClassCastException where the result is used.
     */
    override fun createFromParcel(parcel: Parcel): T = when (index) {
        // The model is a shared object, so nothing is rebuilt; one int is still read and dropped
        // so that the parcel position moves past it.
        5 -> CompatibilityAddPartnerImage.also { parcel.readInt() }
        6 -> CompatibilityAffirmation(titledText(parcel), parcel.readInt() != 0)
        7 -> CompatibilityAstrologer(titledText(parcel))
        // Nullable fields here are preceded by a presence int: 0 gives null and reads no value,
        // any other number reads the value next.
        8 -> CompatibilityHeader(
            if (parcel.readInt() != 0) ZodiacCircleBackgroundOld.CREATOR.createFromParcel(parcel) else null,
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString(),
        )
        9 -> CompatibilityInfoContent(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            null,
        )
        // The final action is read back with readSerializable and cast to Function1, so a null in
        // the parcel gives a block with no action.
        11 -> CompatibilityLoveHoroscope(
            titledText(parcel),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readSerializable() as Function1<*, *>?,
        )
        // The boolean flag comes first, then the Table and the ProfileFeed, each read by its own
        // CREATOR; the last argument, the action, is always null.
        12 -> CompatibilityMemberProfile(
            parcel.readInt() != 0,
            Table.CREATOR.createFromParcel(parcel),
            ProfileFeed.CREATOR.createFromParcel(parcel),
            null,
        )
        13 -> CompatibilityNotification(titledText(parcel), null)
        14 -> CompatibilityPlainText(titledText(parcel))
        // The list of titled texts carries a presence int and then a count. For example, flag 1
        // and count 2 read two titled texts into an ArrayList of size 2, while flag 0 gives null
        // and reads no count.
        17 -> CompatibilityRich(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) ArrayList(List(parcel.readInt()) { titledText(parcel) }) else null,
            if (parcel.readInt() != 0) parcelableCreator<CompatibilityReportExpandedItem>().createFromParcel(parcel) else null,
            parcel.readInt() != 0,
            parcel.readSerializable() as Function1<*, *>?,
        )
        // A count is read first and then that many TextChunks; a count of 0 gives an empty list.
        23 -> CompositeTextState(ArrayList(List(parcel.readInt()) { parcelableCreator<TextChunk>().createFromParcel(parcel) }))
        else -> throw IllegalArgumentException("No parcel creator $index")
    } as T

    /**
     * Array.newInstance with the real model class gives an array whose runtime type matches T. A
     * plain Array<Any?> would fail the cast when used as an array of the model.
     */
    override fun newArray(size: Int): Array<T?> =
        java.lang.reflect.Array.newInstance(type(), size) as Array<T?>

    /**
     * This must list the same indices as createFromParcel, or newArray would throw for a model the
     * creator can read.
     */
    private fun type(): Class<*> = when (index) {
        5 -> CompatibilityAddPartnerImage::class.java
        6 -> CompatibilityAffirmation::class.java
        7 -> CompatibilityAstrologer::class.java
        8 -> CompatibilityHeader::class.java
        9 -> CompatibilityInfoContent::class.java
        11 -> CompatibilityLoveHoroscope::class.java
        12 -> CompatibilityMemberProfile::class.java
        13 -> CompatibilityNotification::class.java
        14 -> CompatibilityPlainText::class.java
        17 -> CompatibilityRich::class.java
        23 -> CompositeTextState::class.java
        else -> throw IllegalArgumentException("No parcel creator $index")
    }
}

/**
 * Shared by every branch that reads a nested titled text, so they all decode it with the same
 * parcelize creator.
 */
private fun titledText(parcel: Parcel): CompatibilityTitledText =
    parcelableCreator<CompatibilityTitledText>().createFromParcel(parcel)
