package unnamed

import genesis.nebula.analytics.event.chat.ChatContext
import genesis.nebula.data.entity.astrologer.chat.ChatListResponseEntity
import genesis.nebula.module.common.model.astrologer.AstrologerShortInfo

/**
 * Rebuilds the presenter's chat list from the loaded chats, then updates the view, may show the
 * keen offer, and opens any pending chat.
 */
class AstrologerChatListLoader(
    val presenter: ChatTabPresenter
) : Function1<List<ChatListResponseEntity>, Unit> {

    override fun invoke(list: List<ChatListResponseEntity>) {
        val presenter = this.presenter
        // One action is shared by every chat built below: it opens the tapped chat.
        val action: (AstrologerChatData) -> Unit = { presenter.router.openChat(ChatContext.MyChats, it) }
        // Chats without messages are dropped. A chat whose last message has no text still yields
        // a chat, with an empty message list.
        presenter.chats = list.filter { it.lastMessage != null }
            .map { chat ->
                val placeholderText = presenter.config.chatLastMessagePlaceholder
                val entity = chat.expert
                val astrologer = AstrologerShortInfo(
                    entity.id,
                    entity.name,
                    null,
                    entity.avatar,
                    AstrologerStatus.entries.firstOrNull { it.name == entity.regularStatus.name },
                    ArrayList(),
                    entity.isActive,
                    entity.isAudioAllowed,
                )
                // only the last text message of the chat is kept
                val lastMessage = chat.lastMessage?.takeIf { it.text.isNotEmpty() }
                val messages = if (lastMessage != null) {
                    listOf(
                        AstrologerChatMessageText(
                            lastMessage.id,
                            if (lastMessage.sender == "user") BubbleStyle.USER else BubbleStyle.ASTROLOGER,
                            lastMessage.createdAtMs,
                            lastMessage.readAtMs != null,
                            false,
                            null,
                            entity.name,
                            lastMessage.text,
                        )
                    )
                } else emptyList()
                AstrologerChat(
                    chat.id,
                    astrologer,
                    messages,
                    placeholderText,
                    0,
                    0,
                    chat.unreadMessagesCount,
                    action
                )
            }
        presenter.view?.showEmptyState(
            presenter.chats.isEmpty(),
            presenter.config.chatTabConfig.isEnabled
        )
        // The keen offer needs the config flag and at least one chat. It is skipped when there is
        // no top fragment.
        if (presenter.config.chatTabConfig.isEnabled && presenter.chats.isNotEmpty()) {
            val fragment = presenter.navigation.topFragment()
            if (fragment != null) {
                presenter.keenOfferService.openScreen(
                    fragment,
                    AddContextSource.PinnedIntroOffer.PinnedIntroContext.ChatPage,
                    AstrologerChatEvent.PinnedIntroOfferClick.IntroOfferPlace.ChatPage
                ) { offer ->
                    presenter.view?.apply { if (offer == null) hideKeenOffer() else showKeenOffer(offer) }
                }
            }
        }
        presenter.view?.setChats(ArrayList(presenter.chats))
        // The pending chat id is cleared only on a match. An unmatched id stays set for a later
        // load, and a matched one is not reopened.
        val pending = presenter.chats.firstOrNull { it.id == presenter.chatId }
        if (pending != null) {
            presenter.chatId = null
            presenter.router.openChat(ChatContext.MyChats, pending.chatData())
        }
    }
}
