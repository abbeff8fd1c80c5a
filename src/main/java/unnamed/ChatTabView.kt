package unnamed

import java.util.ArrayList

/**
 * The chats list's screen (ChatsFragment), as its presenter (ChatTabPresenter) drives it.
 */
interface ChatTabView {

    fun hideKeenOffer()
    fun showKeenOffer(keenOffer: PriceChange)

    fun setupChatList()
    fun loadBackground()
    fun setClickListeners()

    fun showHeader(balance: Float, balanceInCent: Int, chatTitle: String?, withBackButton: Boolean)
    fun setBalance(balance: Float, balanceInCent: Int)
    fun hideBackButton()

    fun setChats(chats: ArrayList<ChatItem>)

    /**
     * Which empty state shows has its own flag, apart from whether one shows.
     */
    fun showEmptyState(isVisible: Boolean, useSecondVersion: Boolean)

    fun setMatchQuizVisible(isVisible: Boolean)
}
