/*
 * Defines three parcelable top-up offers under one sealed type: auto-refill, recurring packages
 * and an auto-refill increase. IncreaseAutoRefill also formats how far a package's price falls
 * below the same quantity bought at the chat's unit price.
 */
package genesis.nebula.module.astrologer.chat.dialog.model

import android.os.Parcelable
import genesis.nebula.module.astrologer.balance.purchase.provider.payment.model.PaymentAutoRefillSettings
import genesis.nebula.module.astrologer.balance.purchase.provider.payment.model.TokenizedMethod
import kotlin.math.ceil
import kotlinx.parcelize.Parcelize
import unnamed.PackageTuple

sealed class TopUpChatBalance : Parcelable {
    @Parcelize
    data class AutoRefill(
        val recurringCount: Int,
        val lastPriceAmount: Float?,
        val credits: Float?,
        val offerName: String?,
        val chatPrice: Float,
        val isIntroOfferAvailable: Boolean,
        val lastPriceAmountStandard: Float?,
        val creditsStandard: Float?,
        val isAudioCall: Boolean,
    ) : TopUpChatBalance()

    @Parcelize
    class Recurring(
        val recurringCount: Int,
        val autoRefillSettings: PaymentAutoRefillSettings,
        val isActive: Boolean,
        val packages: ArrayList<PackageTuple<*, *, *>>,
        val chatPrice: Float,
        val expertName: String,
        val isAudioCall: Boolean,
    ) : TopUpChatBalance() {
        /**
         * Parcelize skips body properties, so this is recomputed from the first package's third
         * element on construction and on restore. It is null when packages is empty.
         */
        var firstPackageTitle: String? = packages.firstOrNull()?.third as String?

        var lastPriceAmount: Float? = null

        fun availablePackages(): List<PackageTuple<*, *, *>> = if (isActive) packages else emptyList()
    }

    @Parcelize
    class IncreaseAutoRefill(
        val chatPrice: Float,
        val chatPriceText: String?,
        val credits: Float,
        val creditsText: String?,
        val descriptor: TokenizedMethod,
        val balance: Float,
        val isIntroOfferAvailable: Boolean,
    ) : TopUpChatBalance() {
        companion object {
            fun formatMissingAmount(chatPriceInfo: PriceInfo, packagePriceInfo: PriceInfo): String? {
                // For example, a chat price of 6 for 2 units gives 3 per unit. A package of 10
                // units for 25 then gives 30 - 25 = 5, which returns "$5". A gap of 4.2 rounds up
                // to "$5", and a gap of zero or less returns null.
                val singleChatPriceInDollars = chatPriceInfo.amount / chatPriceInfo.quantity.toFloat()
                val missedAmount = singleChatPriceInDollars * packagePriceInfo.quantity - packagePriceInfo.amount
                return if (missedAmount <= 0f) null else "\$${ceil(missedAmount).toInt()}"
            }
        }
    }
}
