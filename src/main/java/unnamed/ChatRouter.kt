package unnamed

import genesis.nebula.analytics.event.chat.ChatContext

/**
 * Where the chats list leads: a chat, the balance, the other astrologers, the match quiz; back.
 */
interface ChatRouter : TopFragmentProvider {
    fun openChat(context: ChatContext, chat: AstrologerChatData)
    fun openBalance(context: AddContextSource.BalancePage.BalancePageContext)
    fun openOtherChats()
    fun openQuiz()
    fun showInactive()
    fun showError()
    fun close()
}
