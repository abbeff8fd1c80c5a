/*
 * Contract for driving the astrologer profile screen: it takes the loaded astrologer and load
 * signals, and requests to show messages, orders or chat dialogs, or to close.
 */
package unnamed

import genesis.nebula.analytics.event.chat.ChatContext

import genesis.nebula.module.common.model.astrologer.Astrologer

interface AstrologerProfileScreenRouter : FragmentHelperContract {

    fun showMessage(message: String, source: AstrologerHowToVideoFragment.ParentSource.SourceWithFlag)

    fun setAstrologer(astrologerModel: Astrologer)

    fun hideProgress()

    fun onLoaded()

    fun showOrder(order: ReminderOption)

    fun showDialog(chatContext: ChatContext, chatData: AstrologerChatData)

    fun onClose()
}
