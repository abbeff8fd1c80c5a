/*
 * Describes why an email is being collected, as a sealed parcelable hierarchy. Each case answers
 * three questions through overridable properties: the tag, whether the flow is personalized and
 * whether an email may be entered. The base class supplies defaults, and cases override only where
 * they differ.
 */
package genesis.nebula.module.reportordersuccess.model

import android.os.Parcelable

import genesis.nebula.module.common.model.UpsaleReport
import genesis.nebula.module.readings.defaults.model.ReadingList.ReadingState.Type.NonPersonalizedReading.NonPersonalizedReadingKind
import genesis.nebula.module.readings.defaults.model.ReadingList.ReadingState.Type.PersonalizedReading.PersonalizedReadingKind
import genesis.nebula.module.report.onboarding.model.AstrologerOfferData

import kotlinx.parcelize.Parcelize

sealed class CollectEmail : Parcelable {

    @Parcelize
    class PersonalizedReading(
        val screenType: PersonalizedReadingKind,
        val iterableTag: String,
        val extraTag: String?,
    ) : CollectEmail() {

        override val tag: String
            get() = iterableTag

        /**
         * Only the LoveConnection kind counts as personalized; every other personalized-reading
         * kind yields false.
         */
        override val isPersonalized: Boolean
            get() = screenType == PersonalizedReadingKind.LoveConnection
    }

    @Parcelize
    class NonPersonalizedReading(
        val screenType: NonPersonalizedReadingKind,
        val iterableTag: String,
    ) : CollectEmail() {

        override val tag: String
            get() = iterableTag
    }

    @Parcelize
    class UpsellReportPurchaseEmail(
        val report: UpsaleReport,
        val offerData: AstrologerOfferData?,
    ) : CollectEmail() {

        /**
         * The tag follows the purchased report's key, so it differs per report (the common tag
         * for a report without one).
         */
        override val tag: String
            get() = report.key ?: super.tag
    }

    @Parcelize
    data object OfflineChat : CollectEmail() {

        override val isEmailAllowed: Boolean
            get() = false
    }

    @Parcelize
    data object ChatFeedback : CollectEmail()

    @Parcelize
    data object Messenger : CollectEmail() {

        override val isEmailAllowed: Boolean
            get() = false
    }

    @Parcelize
    data object GetGiftPush : CollectEmail() {

        override val tag: String
            get() = "pushActivation"
    }

    /**
     * Default tag, used by OfflineChat, ChatFeedback and Messenger, and by
     * UpsellReportPurchaseEmail when the report has no key.
     */
    open val tag: String
        get() = "collectEmail"

    /**
     * True for every case except PersonalizedReading, so NonPersonalizedReading also reports true
     * because it does not override this.
     */
    open val isPersonalized: Boolean
        get() = true

    /**
     * Of the base default's cases only ChatFeedback yields false here; OfflineChat and Messenger
     * override it to false, so email is allowed only for the remaining reading, upsell and gift
     * cases.
     */
    open val isEmailAllowed: Boolean
        get() = this !is ChatFeedback
}
