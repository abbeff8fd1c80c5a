/*
 * Routes a chat purchase by screen type. InApp goes straight to the payment requester. Payment
 * first runs a chat transition whose callback either falls back to that same payment request on
 * dismissal or reports a new price. Any other type does nothing. Both paths copy fields from the
 * shared purchase parameters and use a SessionParams built from null when no analytics params are
 * given.
 */
package unnamed

import genesis.nebula.model.remoteconfig.ChatPurchaseScreenType

class ChatPurchaseRouter(
    val paymentNavigator: PurchaseRequester,
    val chatNavigator: FragmentTransitionHost
) : PurchaseScreenListener {

    override fun show(screenType: ChatPurchaseScreenType, params: PurchaseScreenListener.PurchaseScreenParams) {
        when (screenType) {
            ChatPurchaseScreenType.InApp -> openPurchase(params)
            ChatPurchaseScreenType.Payment -> {
                // Dismissing the transition leads on to the payment request; a scroll target
                // instead reports its offset as the changed price.
                val callback: (FragmentTransitionHost.TransitionTarget) -> Unit = { target ->
                    when (target) {
                        FragmentTransitionHost.TransitionTarget.Dismiss -> {
                            openPurchase(params)
                        }
                        is FragmentTransitionHost.TransitionTarget.ScrollTarget -> {
                            params.onPriceChanged(target.offset)
                        }
                    }
                }
                val chatParams = FragmentTransitionHost.TransitionParams(
                    scale = params.priceAmount,
                    tag = params.sourceName,
                    fragment = params.fragment,
                    animated = params.autoStart,
                    analyticsParams = params.analyticsParams ?: SessionParams(null),
                    callback = callback
                )
                chatNavigator.perform(chatParams)
            }
            else -> Unit
        }
    }

    fun openPurchase(params: PurchaseScreenListener.PurchaseScreenParams) {
        // Converts whatever Number the requester reports into a Float before it reaches the
        // price-change hook.
        val onPriceChanged: (Number) -> Unit = { price ->
            params.onPriceChanged(price.toFloat())
        }
        val request = PurchaseRequester.PurchaseRequest(
            product = params.product,
            productId = params.sourceName,
            fragment = params.fragment,
            forceRefresh = params.autoStart,
            analyticsParams = params.analyticsParams ?: SessionParams(null),
            completion = onPriceChanged
        )
        paymentNavigator.request(request)
    }
}
