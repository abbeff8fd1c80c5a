/*
 * A fragment view contract for showing a chat purchase result, a message with its parent source,
 * or an astrologer's paywall.
 */
package unnamed

import genesis.nebula.analytics.event.chat.ChatContext
import genesis.nebula.module.common.model.astrologer.Astrologer

interface PurchaseView : FragmentHelperContract {

    fun showPurchaseResult(invoice: ChatContext, model: AstrologerChatData)
    fun showMessage(message: String, allowed: AstrologerHowToVideoFragment.ParentSource)
    fun showPaywall(room: Astrologer)
}
