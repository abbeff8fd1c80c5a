/*
 * Rebuilds the app's parcelled models from a Parcel. For a given index, createFromParcel reads
 * that model's fields one after another, and newArray makes an array of the class that type()
 * names for the same index. Both when blocks list the indexes 1, 2, 8 to 12, 14 to 16 and 22 to
 * 28. Any other index, such as 3 or 13, throws IllegalArgumentException in both, so an index added
 * to one block has to be added to the other.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import genesis.nebula.analytics.event.chat.ChatContext
import genesis.nebula.analytics.event.chat.ChatsScreenOpenContext
import genesis.nebula.module.astrologer.balance.purchase.provider.payment.bottomdialog.createmethod.model.ChatPaymentDialog
import genesis.nebula.module.astrologer.balance.purchase.provider.payment.bottomdialog.methods.model.ChatPaymentMethodsDialog
import genesis.nebula.module.astrologer.balance.purchase.provider.payment.model.TokenizedMethod
import genesis.nebula.module.astrologer.chat.reviews.model.AstrologerChatReview
import genesis.nebula.module.astrologer.chat.reviews.model.AstrologerChatReviewCustomer
import genesis.nebula.module.astrologer.chat.reviews.model.ChatReview
import genesis.nebula.module.astrologer.model.feed.CarouselViewAll
import genesis.nebula.module.common.model.astrologer.Astrologer
import genesis.nebula.module.common.model.astrologer.priceoffer.ChatMinuteCapData
import genesis.nebula.module.common.model.feed.BorderedBox
import genesis.nebula.module.common.model.feed.CalendarCollectionItem
import genesis.nebula.module.common.model.feed.CalendarsCollection
import genesis.nebula.module.common.model.feed.CharacterDetail
import genesis.nebula.module.common.model.feed.ExtendedInfo
import genesis.nebula.module.common.model.offer.AstrologerIntroOffer
import genesis.nebula.module.common.model.zodiac.ZodiacSignType
import genesis.nebula.module.horoscope.birthchart.old.feed.BirthChartOldExtendedInfoState
import genesis.nebula.module.horoscope.birthchart.old.state.BirthChartOldRelinkPsychicCatalogState
import genesis.nebula.module.horoscope.birthchart.old.state.BirthChartOldRelinkPsychicChatState
import genesis.nebula.module.horoscope.birthchart.old.state.CharacterDetailState
import genesis.nebula.module.settings.cancelsubscription.mobile.model.CancelSubscriptionOnboardingPage

/**
 * Parcel creator shared by several app models: index picks the model, and each one is read back
 * in the order its writeToParcel wrote it. An enum wrote its constant's name; what a model does
 * not parcel, such as a click action, is empty once read back.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
class ParcelCreator<T>(private val index: Int) : Parcelable.Creator<T> {

    /**
     * The whole when result is cast to T unchecked. Because T is erased, a creator whose T differs
     * from its index's model fails only where the caller uses the value.
     */
    override fun createFromParcel(parcel: Parcel): T = when (index) {
        1 -> BirthChartOldRelinkPsychicCatalogState(parcel.readString())
        // The astrologer's fields are read first through its own creator, and the string comes
        // after them; reading in any other order would shift every later value.
        2 -> BirthChartOldRelinkPsychicChatState(Astrologer.CREATOR.createFromParcel(parcel), parcel.readString())
        8 -> BorderedBox(parcel.readString()!!)
        // The type is optional: an int flag comes before it. A flag of 0 means null with no name
        // after it, so the two booleans are read next; each boolean is an int, and any nonzero
        // value is true.
        9 -> CalendarCollectionItem(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) CalendarItemType.valueOf(parcel.readString()!!) else null,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
        )
        // The items come as a count followed by that many items, each read through its creator. A
        // count of 0 gives an empty list, and the third field is not read from the parcel at all.
        10 -> CalendarsCollection(
            parcel.readString(),
            ArrayList(List(parcel.readInt()) { CalendarCollectionItem.CREATOR.createFromParcel(parcel) }),
            null,
        )
        // valueOf throws IllegalArgumentException if the written name is not one of the enum's
        // constants.
        11 -> CancelSubscriptionOnboardingPage.valueOf(parcel.readString()!!)
        12 -> CarouselViewAll(parcel.readSerializable() as () -> Unit)
        14 -> AstrologerIntroOffer(parcel.readString()!!, parcel.readInt())
        15 -> CharacterDetail(
            parcel.readParcelable(ParcelLoader.classLoader)!!,
            parcel.readString(),
            if (parcel.readInt() != 0) List(parcel.readInt()) { ExtendedInfo.CREATOR.createFromParcel(parcel) } else null,
            if (parcel.readInt() != 0) List(parcel.readInt()) { ExtendedInfo.CREATOR.createFromParcel(parcel) } else null,
            if (parcel.readInt() != 0) Gender.valueOf(parcel.readString()!!) else null,
        )
        // Same layout as index 15, with the state items in place of ExtendedInfo.
        16 -> CharacterDetailState(
            parcel.readParcelable(ParcelLoader.classLoader)!!,
            parcel.readString(),
            if (parcel.readInt() != 0) List(parcel.readInt()) { BirthChartOldExtendedInfoState.CREATOR.createFromParcel(parcel) } else null,
            if (parcel.readInt() != 0) List(parcel.readInt()) { BirthChartOldExtendedInfoState.CREATOR.createFromParcel(parcel) } else null,
            if (parcel.readInt() != 0) Gender.valueOf(parcel.readString()!!) else null,
        )
        22 -> ZodiacSignType.valueOf(parcel.readString()!!)
        23 -> ChatContext.valueOf(parcel.readString()!!)
        24 -> ChatsScreenOpenContext.valueOf(parcel.readString()!!)
        25 -> ChatMinuteCapData(parcel.readFloat(), parcel.readFloat(), parcel.readFloat())
        // Named arguments are still evaluated in the order they are written, so the reads go
        // amount, offerName, discount, which matches the parcel.
        26 -> ChatPaymentDialog(
            amount = parcel.readFloat(),
            offerName = parcel.readString()!!,
            discount = parcel.readFloat(),
        )
        // Reads a float, a counted list of methods, a float, then a string. The list has no
        // presence flag, so it is never null.
        27 -> ChatPaymentMethodsDialog(
            parcel.readFloat(),
            List(parcel.readInt()) { TokenizedMethod.CREATOR.createFromParcel(parcel) },
            parcel.readFloat(),
            parcel.readString()!!,
        )
        // The long comes after three strings and an int, and the two nested models are read last
        // through their own creators.
        28 -> ChatReview(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readString()!!,
            AstrologerChatReview.CREATOR.createFromParcel(parcel),
            AstrologerChatReviewCustomer.CREATOR.createFromParcel(parcel),
        )
        else -> throw IllegalArgumentException("No parcel creator $index")
    } as T

    /**
     * Reflection makes an array of the real class that type() names, filled with size nulls,
     * rather than an array of Object.
     */
    override fun newArray(size: Int): Array<T?> =
        java.lang.reflect.Array.newInstance(type(), size) as Array<T?>

    private fun type(): Class<*> = when (index) {
        1 -> BirthChartOldRelinkPsychicCatalogState::class.java
        2 -> BirthChartOldRelinkPsychicChatState::class.java
        8 -> BorderedBox::class.java
        9 -> CalendarCollectionItem::class.java
        10 -> CalendarsCollection::class.java
        11 -> CancelSubscriptionOnboardingPage::class.java
        12 -> CarouselViewAll::class.java
        14 -> AstrologerIntroOffer::class.java
        15 -> CharacterDetail::class.java
        16 -> CharacterDetailState::class.java
        22 -> ZodiacSignType::class.java
        23 -> ChatContext::class.java
        24 -> ChatsScreenOpenContext::class.java
        25 -> ChatMinuteCapData::class.java
        26 -> ChatPaymentDialog::class.java
        27 -> ChatPaymentMethodsDialog::class.java
        28 -> ChatReview::class.java
        else -> throw IllegalArgumentException("No parcel creator $index")
    }
}
