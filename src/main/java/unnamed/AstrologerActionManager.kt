/*
 * Contract for showing an offer, a purchase or an error within a chat context, and for hiding
 * progress. It also exposes a nullable Disposable subscription next to destroy.
 */
package unnamed

import genesis.nebula.analytics.event.chat.ChatContext
import genesis.nebula.module.common.model.astrologer.Astrologer
import io.reactivex.disposables.Disposable

interface AstrologerActionManager {

    fun showOffer(astrologer: Astrologer, parent: ChatContext)

    fun showPurchase(offer: ScreenAction, member: ChatContext)

    fun hideProgress()

    fun showError(offer: AstrologerBannerPromoOffer, member: ChatContext)

    val subscription: Disposable?

    fun destroy()
}
