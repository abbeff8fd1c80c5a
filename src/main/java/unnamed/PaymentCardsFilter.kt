/*
 * Keeps only the cards whose payment provider is enabled in the chat-balance remote config and
 * converts them to list items. It then removes entries by a Google Pay filter driven by the flag,
 * marks the first remaining item selected, and hands the list to the callback.
 */
package unnamed

import genesis.nebula.model.remoteconfig.ChatBalancePaymentMethods

internal class PaymentCardsFilter(
    private val cards: List<PurchaseItem>,
    private val onResult: (List<PaymentMethod3>) -> Unit,
    private val host: RxRequestFactory,
) : (Boolean) -> Unit {
    override fun invoke(useGPay: Boolean) {
        val resultCards = cards.filter { card ->
            when (card.type.toPaymentProvider()) {
                PaymentProvider.GPAY -> host.dataSource.chatBalanceConfig().methods.contains(ChatBalancePaymentMethods.GooglePay)
                PaymentProvider.PAYPAL -> host.dataSource.chatBalanceConfig().methods.contains(ChatBalancePaymentMethods.Paypal)
                PaymentProvider.STRIPE -> host.dataSource.chatBalanceConfig().methods.contains(ChatBalancePaymentMethods.CreditCard)
            }
        }.map {
            it.toListItem()
        }.toMutableList().apply {
            removeIf(GooglePayFilter(useGPay))
            // An empty result leaves nothing selected and is still passed to the callback.
            firstOrNull()?.selected = true
        }

        onResult(resultCards)
    }
}
