/*
 * Rebuilds parcelled models for Parcelable.Creator, with one creator instance per model chosen by
 * index. createFromParcel reads the fields back and newArray makes a typed array. Both switch on
 * the same index, so a model added to one when must be added to the other under the same number.
 * Reads are positional: a nullable field is preceded by an int flag in which 0 means null, enums
 * travel as their names, and an index that neither when lists throws IllegalArgumentException.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import genesis.nebula.analytics.event.auth.AuthAnalyticsContext
import genesis.nebula.module.astrologer.chat.reviews.model.AstrologerChatReview
import genesis.nebula.module.astrologer.chat.reviews.model.AstrologerChatReviewCustomer
import genesis.nebula.module.astrologer.model.BalanceCredit
import genesis.nebula.module.common.aws.AppReviewImage
import genesis.nebula.module.common.aws.AppReviewPromotionCreditsImage
import genesis.nebula.module.common.aws.AppReviewPromotionNewUiImage
import genesis.nebula.module.common.aws.AstrologersMatchQuizBanner
import genesis.nebula.module.common.model.astrologer.AstrologerChatOffer
import genesis.nebula.module.common.model.astrologer.AstrologerDiscountDisplay
import genesis.nebula.module.common.model.astrologer.AstrologerDiscountOffer
import genesis.nebula.module.common.model.astrologer.AstrologerLanguages
import genesis.nebula.module.common.model.astrologer.AstrologerShortInfo
import genesis.nebula.module.common.model.astrologer.AstrologerSpecialization
import genesis.nebula.module.common.model.feed.ArticleImage
import genesis.nebula.module.common.model.feed.ArticleText
import genesis.nebula.module.common.model.feed.Aspect
import genesis.nebula.module.common.model.feed.BalanceBanner
import genesis.nebula.module.common.model.feed.SharableStrategy
import kotlinx.parcelize.parcelableCreator

/**
 * Parcel creator shared by several app models: index picks the model, and each one is read back
 * in the order its writeToParcel wrote it; an image without state wrote only a marker int. What a
 * model does not parcel, such as a banner's tap action, does nothing once read back.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
class AnalyticEventsCreator<T>(private val index: Int) : Parcelable.Creator<T> {

    /**
     * The result is cast to T without a check, so index and T must name the same model; otherwise
     * the mismatch surfaces as a ClassCastException wherever the value is used.
     */
    override fun createFromParcel(parcel: Parcel): T = when (index) {
        // These objects come back as their single instance; the int is read and dropped only to
        // move the parcel's position past it.
        4 -> AppReviewImage.also { parcel.readInt() }
        5 -> AppReviewPromotionCreditsImage.also { parcel.readInt() }
        6 -> AppReviewPromotionNewUiImage.also { parcel.readInt() }
        // The first string must be non-null or !! throws NullPointerException; the other three may
        // be null.
        7 -> ArticleImage(parcel.readString()!!, parcel.readString(), parcel.readString(), parcel.readString())
        // Reads, in order, three strings, a parcelable through ParcelLoader's class loader, a
        // flag-guarded SharableStrategy through the parcelize creator, and then a serialized value
        // cast to the callback type.
        8 -> ArticleText(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readParcelable(ParcelLoader.classLoader),
            if (parcel.readInt() != 0) parcelableCreator<SharableStrategy>().createFromParcel(parcel) else null,
            parcel.readSerializable() as ((Parcelable) -> Unit)?,
        )
        // The float is read only after a non-zero flag; with flag 0 the value is null, and the
        // last string is read next.
        9 -> Aspect(
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readFloat() else null,
            parcel.readString(),
        )
        // The fifth and sixth fields each follow a flag; the sixth is an AstrologyType name, and a
        // name that matches no constant makes valueOf throw IllegalArgumentException.
        12 -> AstrologerChatReview(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) AstrologyType.valueOf(parcel.readString()!!) else null,
        )
        13 -> AstrologerChatReviewCustomer(parcel.readString(), parcel.readInt())
        // The display is read from the same parcel with its own CREATOR, and only after a non-zero
        // flag.
        15 -> AstrologerDiscountOffer(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readFloat(),
            if (parcel.readInt() != 0) AstrologerDiscountDisplay.CREATOR.createFromParcel(parcel) else null,
        )
        16 -> AstrologerLanguages(parcel.readString()!!, parcel.readString()!!)
        // The offers are a count followed by that many AstrologerChatOffer records; for example,
        // count 2 reads two offers and count 0 gives an empty ArrayList. The last two ints become
        // Booleans, where non-zero means true.
        19 -> AstrologerShortInfo(
            parcel.readString()!!,
            parcel.readString()!!,
            if (parcel.readInt() != 0) AstrologyType.valueOf(parcel.readString()!!) else null,
            parcel.readString()!!,
            if (parcel.readInt() != 0) AstrologerStatus.valueOf(parcel.readString()!!) else null,
            ArrayList(List(parcel.readInt()) { AstrologerChatOffer.CREATOR.createFromParcel(parcel) }),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
        )
        20 -> AstrologerSpecialization(parcel.readInt(), parcel.readString()!!)
        21 -> AstrologersMatchQuizBanner.also { parcel.readInt() }
        // An enum constant travels as its name alone, so valueOf throws if the name is not one of
        // AuthAnalyticsContext's constants.
        22 -> AuthAnalyticsContext.valueOf(parcel.readString()!!)
        // Five nullable strings come first, then a required string and a CrosslinkContext name;
        // the last argument is not read from the parcel.
        24 -> BalanceBanner(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()!!,
            AstrologerChatEvent.CrosslinkContext.valueOf(parcel.readString()!!),
            {},
        )
        // Eleven fields in writing order: PaymentType and the third float each follow their flag,
        // and the final int becomes a Boolean.
        25 -> BalanceCredit(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) PaymentType.valueOf(parcel.readString()!!) else null,
            parcel.readString(),
            parcel.readString(),
            parcel.readString()!!,
            parcel.readFloat(),
            parcel.readFloat(),
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readFloat() else null,
            parcel.readInt() != 0,
        )
        else -> throw IllegalArgumentException("No parcel creator $index")
    } as T

    /**
     * Array.newInstance builds an array of type()'s class, so the array has the model's own
     * element type rather than Object; every element starts as null.
     */
    override fun newArray(size: Int): Array<T?> =
        java.lang.reflect.Array.newInstance(type(), size) as Array<T?>

    /**
     * Must map each index to the class that createFromParcel builds for it, which for the
     * single-instance models is the class of that object.
     */
    private fun type(): Class<*> = when (index) {
        4 -> AppReviewImage::class.java
        5 -> AppReviewPromotionCreditsImage::class.java
        6 -> AppReviewPromotionNewUiImage::class.java
        7 -> ArticleImage::class.java
        8 -> ArticleText::class.java
        9 -> Aspect::class.java
        12 -> AstrologerChatReview::class.java
        13 -> AstrologerChatReviewCustomer::class.java
        15 -> AstrologerDiscountOffer::class.java
        16 -> AstrologerLanguages::class.java
        19 -> AstrologerShortInfo::class.java
        20 -> AstrologerSpecialization::class.java
        21 -> AstrologersMatchQuizBanner::class.java
        22 -> AuthAnalyticsContext::class.java
        24 -> BalanceBanner::class.java
        25 -> BalanceCredit::class.java
        else -> throw IllegalArgumentException("No parcel creator $index")
    }
}
