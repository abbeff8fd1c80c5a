/*
 * Rebuilds one app model from a Parcel, chosen at construction by index, and makes typed arrays of
 * that model. createFromParcel reads fields strictly in the written order, takes a non-zero int
 * before each nullable nested value as its presence flag, and hands nested models to their own
 * creators. type maps the same indices to classes for newArray, and both throw
 * IllegalArgumentException on an index they don't list.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import genesis.nebula.infrastructure.analytics.event.type.EmailResubscribeContext
import genesis.nebula.module.common.aws.DynamicDensityImage
import genesis.nebula.module.common.aws.DynamicIcon
import genesis.nebula.module.common.aws.ElevateAstrologyGuidesImage
import genesis.nebula.module.common.aws.ElevateCompatibilityReportsImage
import genesis.nebula.module.common.aws.ElevateLiveConsultationsImage
import genesis.nebula.module.common.aws.ElevateNoAdsImage
import genesis.nebula.module.common.aws.ElevateUnlimitHoroscopeImage
import genesis.nebula.module.common.aws.EliteOnboardingImage1
import genesis.nebula.module.common.model.FriendCreate
import genesis.nebula.module.common.model.exchangeanalytic.ExchangeAnalyticParams
import genesis.nebula.module.common.model.exchangeanalytic.TriggerContext
import genesis.nebula.module.common.model.feed.ArticleText
import genesis.nebula.module.common.model.feed.CompositeText
import genesis.nebula.module.common.model.feed.ExpandedText
import genesis.nebula.module.common.model.feed.ExtendedInfo
import genesis.nebula.module.common.model.feed.Fact
import genesis.nebula.module.common.model.feed.Feed
import genesis.nebula.module.common.model.feed.FocusBox
import genesis.nebula.module.common.model.feed.FocusSubTitleStrategy
import genesis.nebula.module.common.model.feed.FocusTitleStrategy
import genesis.nebula.module.common.view.saletimer.DynamicOfferTimer
import genesis.nebula.module.horoscope.birthchart.old.feed.CompositeTextState
import genesis.nebula.module.horoscope.birthchart.old.state.ExpandedTextState
import genesis.nebula.module.onboarding.common.model.Place
import genesis.nebula.module.settings.followus.model.FollowUsMenuItem
import kotlinx.parcelize.parcelableCreator

/**
 * Parcel creator shared by several app models: index picks the model, and each one is read back
 * in the order its writeToParcel wrote it; an image without state wrote only a marker int.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
class FollowUsMenuItemCreator<T>(private val index: Int) : Parcelable.Creator<T> {

    /**
     * One read out of order shifts every later field. The result is cast to T unchecked, so the
     * caller must pair index with the matching T.
     */
    override fun createFromParcel(parcel: Parcel): T = when (index) {
        0 -> DynamicDensityImage(parcel.readString()!!)
        1 -> DynamicIcon(parcel.readString()!!)
        // The flag is stored as an int, so any non-zero value reads as true; the long follows it.
        2 -> DynamicOfferTimer(parcel.readInt() != 0, parcel.readLong())
        // These are singletons: the object itself is returned, and the marker int is still read so
        // the parcel's position moves past it.
        3 -> ElevateAstrologyGuidesImage.also { parcel.readInt() }
        4 -> ElevateCompatibilityReportsImage.also { parcel.readInt() }
        5 -> ElevateLiveConsultationsImage.also { parcel.readInt() }
        6 -> ElevateNoAdsImage.also { parcel.readInt() }
        7 -> ElevateUnlimitHoroscopeImage.also { parcel.readInt() }
        8 -> EliteOnboardingImage1.also { parcel.readInt() }
        // Enums travel by name; a null name throws from !! and an unknown one from valueOf.
        12 -> EmailResubscribeContext.valueOf(parcel.readString()!!)
        // Four nullable strings, then a presence flag: non-zero means a TriggerContext follows,
        // zero means null and nothing more is read.
        15 -> ExchangeAnalyticParams(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) TriggerContext.CREATOR.createFromParcel(parcel) else null,
        )
        // Example: a flag of 0 makes the first argument null and the next bytes are read as the
        // required CompositeText; a flag of 1 reads two CompositeTexts in a row.
        16 -> ExpandedText(
            if (parcel.readInt() != 0) CompositeText.CREATOR.createFromParcel(parcel) else null,
            CompositeText.CREATOR.createFromParcel(parcel),
        )
        17 -> ExpandedTextState(
            if (parcel.readInt() != 0) CompositeTextState.CREATOR.createFromParcel(parcel) else null,
            CompositeTextState.CREATOR.createFromParcel(parcel),
        )
        18 -> ExtendedInfo(
            parcel.readString(),
            if (parcel.readInt() != 0) CompositeText.CREATOR.createFromParcel(parcel) else null,
        )
        19 -> Fact(ArticleText.CREATOR.createFromParcel(parcel))
        // A nullable string, two lists each preceded by its own presence flag, then a required
        // list read with no flag.
        20 -> Feed(
            parcel.readString(),
            if (parcel.readInt() != 0) readParcelables(parcel) else null,
            if (parcel.readInt() != 0) readParcelables(parcel) else null,
            readParcelables(parcel),
        )
        21 -> FocusBox(parcel.readString()!!, parcel.readString()!!)
        22 -> FocusSubTitleStrategy(parcel.readString())
        23 -> FocusTitleStrategy(parcel.readString())
        24 -> FollowUsMenuItem.valueOf(parcel.readString()!!)
        // Order: two strings, a flag then a Gender name, a string, a flag then a Place from
        // parcelableCreator, and last the FriendActionType name, which must be present.
        25 -> FriendCreate(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) Gender.valueOf(parcel.readString()!!) else null,
            parcel.readString(),
            if (parcel.readInt() != 0) parcelableCreator<Place>().createFromParcel(parcel) else null,
            FriendActionType.valueOf(parcel.readString()!!),
        )
        else -> throw IllegalArgumentException("No parcel creator $index")
    } as T

    /**
     * Builds the array by reflection on type(), so its runtime element type is the model's class
     * rather than Object.
     */
    override fun newArray(size: Int): Array<T?> =
        java.lang.reflect.Array.newInstance(type(), size) as Array<T?>

    /**
     * Must list the same indices as createFromParcel; 9 to 11, 13 and 14 are in neither and throw.
     */
    private fun type(): Class<*> = when (index) {
        0 -> DynamicDensityImage::class.java
        1 -> DynamicIcon::class.java
        2 -> DynamicOfferTimer::class.java
        3 -> ElevateAstrologyGuidesImage::class.java
        4 -> ElevateCompatibilityReportsImage::class.java
        5 -> ElevateLiveConsultationsImage::class.java
        6 -> ElevateNoAdsImage::class.java
        7 -> ElevateUnlimitHoroscopeImage::class.java
        8 -> EliteOnboardingImage1::class.java
        12 -> EmailResubscribeContext::class.java
        15 -> ExchangeAnalyticParams::class.java
        16 -> ExpandedText::class.java
        17 -> ExpandedTextState::class.java
        18 -> ExtendedInfo::class.java
        19 -> Fact::class.java
        20 -> Feed::class.java
        21 -> FocusBox::class.java
        22 -> FocusSubTitleStrategy::class.java
        23 -> FocusTitleStrategy::class.java
        24 -> FollowUsMenuItem::class.java
        25 -> FriendCreate::class.java
        else -> throw IllegalArgumentException("No parcel creator $index")
    }
}
