/*
 * Defines the pages of the astrologer-offer onboarding as a sealed, parcelable hierarchy. Each
 * page supplies its own title from string resources through getTitle. ReadingPurchase carries
 * product ids and a quantity. DateDetails and PlaceDetails hold editable values plus an isKnown
 * flag.
 */
package genesis.nebula.module.report.onboarding.model

import android.content.Context
import android.os.Parcelable

import genesis.nebula.module.onboarding.common.model.Place

import kotlinx.parcelize.Parcelize

import unnamed.Gender

sealed class AstrologerOfferOnboardingPage : Parcelable {

    /**
     * Needs a Context to resolve the title, so titles are looked up at display time rather than
     * stored in the parcel.
     */
    abstract fun getTitle(context: Context): String

    @Parcelize
    class ReadingPurchase(
        val productId: String,
        val oldProductId: String,
        val quantity: Int
    ) : AstrologerOfferOnboardingPage() {

        override fun getTitle(context: Context): String =
            context.getString(2131953797)
    }

    @Parcelize
    class DateDetails(
        var name: String? = null,
        var startDate: Long? = null,
        var endDate: Long? = null,
        val isKnown: Boolean = true,
    ) : AstrologerOfferOnboardingPage() {

        /**
         * The title depends only on isKnown; PlaceDetails uses this same pair of resources, so a
         * date page and a place page with equal isKnown share a title.
         */
        override fun getTitle(context: Context): String =
            when (this.isKnown) {
                true -> context.getString(2131951889)
                false -> context.getString(2131951890)
            }
    }

    @Parcelize
    class PlaceDetails(
        var place: Place? = null,
        var type: Gender? = null,
        val isKnown: Boolean = true
    ) : AstrologerOfferOnboardingPage() {

        override fun getTitle(context: Context): String =
            when (this.isKnown) {
                true -> context.getString(2131951889)
                false -> context.getString(2131951890)
            }
    }

}
