/*
 * Navigation actions a screen router provides on top of FragmentHelperContract: paywall, closing,
 * chat, astrologers and a single popup.
 */
package unnamed

import genesis.nebula.analytics.event.chat.ChatContext

interface NavigatorApi : FragmentHelperContract {

    fun showPaywall(destination: ScreenDestination)

    fun closeFragment()

    fun openChat()

    fun openAstrologers()

    fun openChatWithContext(chatContext: ChatContext, astrologerChatData: AstrologerChatData)

    fun showPopupWindow(sheet: BottomSheetInfo)

    fun dismissPopup()
}
