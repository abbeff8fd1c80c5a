/*
 * Rebuilds app models from a Parcel for their Parcelable creators; the index given at construction
 * picks the model, and the same index picks the array class in newArray. Each branch reads fields
 * strictly in the order the model's writeToParcel wrote them, and nested models are read through
 * their own CREATORs in the same stream. An unknown index throws IllegalArgumentException from
 * both methods.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import genesis.nebula.model.billing.ProductData
import genesis.nebula.module.astrologer.balance.purchase.provider.payment.model.PaymentAutoRefillSettings
import genesis.nebula.module.astrologer.balance.purchase.provider.payment.model.PaymentOrderReceipt
import genesis.nebula.module.astrologer.balance.purchase.provider.payment.model.PaymentWebPage
import genesis.nebula.module.astrologer.balance.purchase.provider.payment.model.TokenizedMethod
import genesis.nebula.module.astrologer.chat.reviews.model.OpenChatReview
import genesis.nebula.module.common.model.feed.MonthDateBoxStrategy
import genesis.nebula.module.common.model.feed.Moon
import genesis.nebula.module.common.model.feed.MoonCalendar
import genesis.nebula.module.common.model.feed.MoonPhase
import genesis.nebula.module.common.model.feed.NewYearPromoBanner
import genesis.nebula.module.onboarding.common.model.PalmScan
import java.time.Period

/**
 * Parcel creator shared by several app models: index picks the model, and each one is read back
 * in the order its writeToParcel wrote it; a banner's tap action is not parcelled and does nothing
 * once read back.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
class MoonParcelCreator<T>(private val index: Int) : Parcelable.Creator<T> {

    /**
     * Optional values are read as an int flag, then the value: a flag of 0 gives null and reads
     * nothing more, any other flag reads the next value. Reading any field out of order shifts
     * every later read.
     */
    override fun createFromParcel(parcel: Parcel): T = when (index) {
        4 -> MonthDateBoxStrategy(parcel.readString(), parcel.readString())
        5 -> Moon(parcel.readString(), parcel.readString(), parcel.readString())
        // The Moon is flagged like an optional value; the phases are a count, then that many
        // MoonPhase records, so a count of 3 reads three phases in a row.
        6 -> MoonCalendar(
            parcel.readString(),
            if (parcel.readInt() != 0) Moon.CREATOR.createFromParcel(parcel) else null,
            ArrayList(List(parcel.readInt()) { MoonPhase.CREATOR.createFromParcel(parcel) }),
            parcel.readString(),
        )
        7 -> MoonPhase(parcel.readString(), parcel.readString())
        // Reads nothing from the parcel; the banner gets an empty tap action.
        11 -> NewYearPromoBanner {}
        // Fields read with !! throw NullPointerException when the parcel holds a null string at
        // that place.
        20 -> OpenChatReview(
            astrologerId = parcel.readString()!!,
            sessionId = parcel.readString()!!,
            astrologerName = parcel.readString()!!,
            astrologerImage = parcel.readString(),
            rating = parcel.readInt(),
            text = parcel.readString(),
            source = parcel.readString(),
            type = if (parcel.readInt() != 0) ReviewType.valueOf(parcel.readString()!!) else null,
            promo = parcel.readInt() != 0,
        )
        21 -> PalmScan(parcel.readInt() != 0, parcel.readInt() != 0)
        // The TokenizedMethod has no presence flag before it, so it is always read from the
        // parcel.
        22 -> PaymentAutoRefillSettings(
            parcel.readFloat(),
            parcel.readInt() != 0,
            TokenizedMethod.CREATOR.createFromParcel(parcel),
            parcel.readString(),
        )
        23 -> PaymentOrderReceipt(
            parcel.readString()!!,
            parcel.readFloat(),
            parcel.readFloat(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readString()!!,
        )
        // The two screen fields are read as Parcelables with ParcelLoader's class loader.
        24 -> PaymentWebPage(
            orderId = parcel.readString()!!,
            amount = parcel.readFloat(),
            discount = parcel.readFloat(),
            offerName = parcel.readString()!!,
            url = parcel.readString()!!,
            quantity = if (parcel.readInt() != 0) parcel.readInt() else null,
            type = PaymentMethodType.valueOf(parcel.readString()!!),
            isPrimary = parcel.readInt() != 0,
            isVisible = parcel.readInt() != 0,
            saleScreenType = parcel.readParcelable(ParcelLoader.classLoader),
            screenContext = parcel.readParcelable(ParcelLoader.classLoader),
        )
        // The period is read as a Serializable and may be null; no flag precedes it.
        29 -> ProductData(
            parcel.readString()!!,
            ProductType.valueOf(parcel.readString()!!),
            parcel.readFloat(),
            parcel.readSerializable() as Period?,
            parcel.readString()!!,
            parcel.readString()!!,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readFloat() else null,
        )
        else -> throw IllegalArgumentException("No parcel creator $index")
    } as T

    override fun newArray(size: Int): Array<T?> =
        java.lang.reflect.Array.newInstance(type(), size) as Array<T?>

    /**
     * Must cover the same indexes as createFromParcel, or newArray throws for a model that can
     * still be read.
     */
    private fun type(): Class<*> = when (index) {
        4 -> MonthDateBoxStrategy::class.java
        5 -> Moon::class.java
        6 -> MoonCalendar::class.java
        7 -> MoonPhase::class.java
        11 -> NewYearPromoBanner::class.java
        20 -> OpenChatReview::class.java
        21 -> PalmScan::class.java
        22 -> PaymentAutoRefillSettings::class.java
        23 -> PaymentOrderReceipt::class.java
        24 -> PaymentWebPage::class.java
        29 -> ProductData::class.java
        else -> throw IllegalArgumentException("No parcel creator $index")
    }
}
