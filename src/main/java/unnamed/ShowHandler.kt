package unnamed

import genesis.nebula.data.entity.astrologer.chat.ChatListResponseEntity
import io.reactivex.functions.Consumer

/**
 * The open-chat tab's show step, run on the chats the tab observes: kind 6 shows the chats list as
 * the tab's page (opened from the tab, without a back button), on the first chats only, so a later
 * change of the chats leaves the page to the list itself.
 */
class ShowHandler(
    private val navigator: TabBarNavigator,
    private val kind: Int,
) : Consumer<List<ChatListResponseEntity>> {

    private var shown = false

    override fun accept(chats: List<ChatListResponseEntity>) {
        if (shown) return
        shown = true
        navigator.showTabPage(
            navigator.activity,
            ChatsFragment.create(chatContext = AstrologerChatEvent.ChatlistScreenOpen.ChatlistContext.Tab, withBackButton = false),
        )
    }
}
