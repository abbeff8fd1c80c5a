/*
 * Rebuilds each object case of SaleScreenType, including those nested in FreeMinutes.Context, from
 * a Parcel. Each creator takes the same two steps: consume one int, then return the object itself
 * rather than a new instance, so identity checks and when-branches on the type still match after a
 * round trip. newArray gives the null-filled array that Parcelable array reading asks for.
 */
package genesis.nebula.infrastructure.analytics.event.type.psychics.balance

import android.os.Parcel
import android.os.Parcelable

// Parcel creators of the SaleScreenType objects: each object writes only a marker int, so reading
// gives back the one instance.

class FreeDollarsOnceBonusCreator : Parcelable.Creator<SaleScreenType.FreeDollarsOnceBonus> {
    /**
     * Runs when a FreeDollarsOnceBonus is read through this creator; the parcel must be positioned
     * at its marker int.
     */
    override fun createFromParcel(parcel: Parcel): SaleScreenType.FreeDollarsOnceBonus {
        // The value is dropped; the read only moves the position past the marker, and leaving it
        // out would shift every later read in the same parcel by four bytes.
        parcel.readInt()
        // The object itself is returned, so both == and === hold against
        // SaleScreenType.FreeDollarsOnceBonus.
        return SaleScreenType.FreeDollarsOnceBonus
    }

    /**
     * Gives size slots, all null, and an empty array for size 0; the caller fills the slots.
     */
    override fun newArray(size: Int): Array<SaleScreenType.FreeDollarsOnceBonus?> = arrayOfNulls(size)
}

/**
 * Same one-int skip; the int is never checked, so any value yields FreeTokenTrial.
 */
class FreeTokenTrialCreator : Parcelable.Creator<SaleScreenType.FreeTokenTrial> {
    override fun createFromParcel(parcel: Parcel): SaleScreenType.FreeTokenTrial {
        parcel.readInt()
        return SaleScreenType.FreeTokenTrial
    }

    override fun newArray(size: Int): Array<SaleScreenType.FreeTokenTrial?> = arrayOfNulls(size)
}

/**
 * Reads like FreeDollarsOnceBonusCreator, ending on ChatPersonalDiscount.
 */
class ChatPersonalDiscountCreator : Parcelable.Creator<SaleScreenType.ChatPersonalDiscount> {
    override fun createFromParcel(parcel: Parcel): SaleScreenType.ChatPersonalDiscount {
        parcel.readInt()
        return SaleScreenType.ChatPersonalDiscount
    }

    override fun newArray(size: Int): Array<SaleScreenType.ChatPersonalDiscount?> = arrayOfNulls(size)
}

/**
 * Skips the marker and returns CustomIntroOffer.
 */
class CustomIntroOfferCreator : Parcelable.Creator<SaleScreenType.CustomIntroOffer> {
    override fun createFromParcel(parcel: Parcel): SaleScreenType.CustomIntroOffer {
        parcel.readInt()
        return SaleScreenType.CustomIntroOffer
    }

    override fun newArray(size: Int): Array<SaleScreenType.CustomIntroOffer?> = arrayOfNulls(size)
}

/**
 * ChatList lives in SaleScreenType.FreeMinutes.Context, so the creator's type spells out the
 * nested path; the read is the same.
 */
class ChatListCreator : Parcelable.Creator<SaleScreenType.FreeMinutes.Context.ChatList> {
    override fun createFromParcel(parcel: Parcel): SaleScreenType.FreeMinutes.Context.ChatList {
        parcel.readInt()
        return SaleScreenType.FreeMinutes.Context.ChatList
    }

    override fun newArray(size: Int): Array<SaleScreenType.FreeMinutes.Context.ChatList?> = arrayOfNulls(size)
}

/**
 * Another FreeMinutes.Context case, read by the same one-int skip.
 */
class AsknebulaTrialForQuizCreator : Parcelable.Creator<SaleScreenType.FreeMinutes.Context.AsknebulaTrialForQuiz> {
    override fun createFromParcel(parcel: Parcel): SaleScreenType.FreeMinutes.Context.AsknebulaTrialForQuiz {
        parcel.readInt()
        return SaleScreenType.FreeMinutes.Context.AsknebulaTrialForQuiz
    }

    override fun newArray(size: Int): Array<SaleScreenType.FreeMinutes.Context.AsknebulaTrialForQuiz?> = arrayOfNulls(size)
}

/**
 * The third FreeMinutes.Context case; the returned object is the nested one, not a FreeMinutes
 * instance.
 */
class AsknebulaTrialSaleScreenCreator : Parcelable.Creator<SaleScreenType.FreeMinutes.Context.AsknebulaTrialSaleScreen> {
    override fun createFromParcel(parcel: Parcel): SaleScreenType.FreeMinutes.Context.AsknebulaTrialSaleScreen {
        parcel.readInt()
        return SaleScreenType.FreeMinutes.Context.AsknebulaTrialSaleScreen
    }

    override fun newArray(size: Int): Array<SaleScreenType.FreeMinutes.Context.AsknebulaTrialSaleScreen?> = arrayOfNulls(size)
}

/**
 * Skips the marker and returns OneClickIntroOffer.
 */
class OneClickIntroOfferCreator : Parcelable.Creator<SaleScreenType.OneClickIntroOffer> {
    override fun createFromParcel(parcel: Parcel): SaleScreenType.OneClickIntroOffer {
        parcel.readInt()
        return SaleScreenType.OneClickIntroOffer
    }

    override fun newArray(size: Int): Array<SaleScreenType.OneClickIntroOffer?> = arrayOfNulls(size)
}

/**
 * Skips the marker and returns WebToAppDiscount.
 */
class WebToAppDiscountCreator : Parcelable.Creator<SaleScreenType.WebToAppDiscount> {
    override fun createFromParcel(parcel: Parcel): SaleScreenType.WebToAppDiscount {
        parcel.readInt()
        return SaleScreenType.WebToAppDiscount
    }

    override fun newArray(size: Int): Array<SaleScreenType.WebToAppDiscount?> = arrayOfNulls(size)
}

/**
 * Skips the marker and returns AutorefillError.
 */
class AutorefillErrorCreator : Parcelable.Creator<SaleScreenType.AutorefillError> {
    override fun createFromParcel(parcel: Parcel): SaleScreenType.AutorefillError {
        parcel.readInt()
        return SaleScreenType.AutorefillError
    }

    override fun newArray(size: Int): Array<SaleScreenType.AutorefillError?> = arrayOfNulls(size)
}

/**
 * Skips the marker and returns BalanceWebToApp.
 */
class BalanceWebToAppCreator : Parcelable.Creator<SaleScreenType.BalanceWebToApp> {
    override fun createFromParcel(parcel: Parcel): SaleScreenType.BalanceWebToApp {
        parcel.readInt()
        return SaleScreenType.BalanceWebToApp
    }

    override fun newArray(size: Int): Array<SaleScreenType.BalanceWebToApp?> = arrayOfNulls(size)
}

/**
 * Skips the marker and returns SimplePayment.
 */
class SimplePaymentCreator : Parcelable.Creator<SaleScreenType.SimplePayment> {
    override fun createFromParcel(parcel: Parcel): SaleScreenType.SimplePayment {
        parcel.readInt()
        return SaleScreenType.SimplePayment
    }

    override fun newArray(size: Int): Array<SaleScreenType.SimplePayment?> = arrayOfNulls(size)
}

/**
 * Kept apart from SimplePaymentCreator because SimplePaymentExtraTrial is its own object.
 */
class SimplePaymentExtraTrialCreator : Parcelable.Creator<SaleScreenType.SimplePaymentExtraTrial> {
    override fun createFromParcel(parcel: Parcel): SaleScreenType.SimplePaymentExtraTrial {
        parcel.readInt()
        return SaleScreenType.SimplePaymentExtraTrial
    }

    override fun newArray(size: Int): Array<SaleScreenType.SimplePaymentExtraTrial?> = arrayOfNulls(size)
}

/**
 * Skips the marker and returns DiscountViaPromoCode.
 */
class DiscountViaPromoCodeCreator : Parcelable.Creator<SaleScreenType.DiscountViaPromoCode> {
    override fun createFromParcel(parcel: Parcel): SaleScreenType.DiscountViaPromoCode {
        parcel.readInt()
        return SaleScreenType.DiscountViaPromoCode
    }

    override fun newArray(size: Int): Array<SaleScreenType.DiscountViaPromoCode?> = arrayOfNulls(size)
}

/**
 * Skips the marker and returns KeenOffer.
 */
class KeenOfferCreator : Parcelable.Creator<SaleScreenType.KeenOffer> {
    override fun createFromParcel(parcel: Parcel): SaleScreenType.KeenOffer {
        parcel.readInt()
        return SaleScreenType.KeenOffer
    }

    override fun newArray(size: Int): Array<SaleScreenType.KeenOffer?> = arrayOfNulls(size)
}

/**
 * Skips the marker and returns SimpleOffer.
 */
class SimpleOfferCreator : Parcelable.Creator<SaleScreenType.SimpleOffer> {
    override fun createFromParcel(parcel: Parcel): SaleScreenType.SimpleOffer {
        parcel.readInt()
        return SaleScreenType.SimpleOffer
    }

    /**
     * As with the other creators, every slot starts null.
     */
    override fun newArray(size: Int): Array<SaleScreenType.SimpleOffer?> = arrayOfNulls(size)
}
