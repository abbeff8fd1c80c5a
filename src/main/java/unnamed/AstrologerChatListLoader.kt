package unnamed

/**
 * Rebuilds the presenter's chat list from loaded sessions, then updates the view, may show the
 * offer popup, and opens any pending chat.
 */
class AstrologerChatListLoader(
    val presenter: ChatTabPresenter
) : Function1<List<ChatSession>, Unit> {

    override fun invoke(list: List<ChatSession>) {
        val presenter = this.presenter
        // One handler instance is shared by every chat built below.
        val action = ChatActionHandler(presenter, list)
        // Sessions without messages are dropped. A session whose messages are all non-text still
        // yields a chat, with an empty message list.
        presenter.chats = list.filter { it.messages.isNotEmpty() }
            .map { session ->
                val placeholderText = presenter.remoteConfig().chatPlaceholderText()
                val balance = presenter.userRepository().balance()
                val entity = session.astrologer
                val astrologer = Astrologer(
                    entity.id,
                    entity.name,
                    entity.status?.let { AstrologerStatus.valueOf(it.name) },
                    entity.imageUrl,
                    entity.pricing?.let { mapPricing(it) },
                    entity.specializations.map { mapSpecialization(it) },
                    entity.isOnline
                )
                // only the last text message of the chat is kept
                val lastMessage = session.messages.lastOrNull { it is TextMessage } as TextMessage?
                val messages = if (lastMessage != null) listOf(toMessageItem(lastMessage, null)) else emptyList()
                AstrologerChat(
                    session.id,
                    astrologer,
                    messages,
                    placeholderText,
                    session.unreadCount,
                    balance,
                    session.sessionCount,
                    action
                )
            }
        val introOfferInfo = presenter.userRepository().introOfferInfo()
        if (introOfferInfo != null) {
            val introOffer = introOfferInfo.toIntroOffer(presenter.astrologerIntroOfferService)
            if (introOffer != null) {
                // Only the first chat with the offer's astrologer gets the offer. This is set
                // before the list reaches the view.
                val chatWithOffer = presenter.chats.firstOrNull { it.astrologer.id == introOffer.astrologerId }
                if (chatWithOffer != null) {
                    chatWithOffer.introOffer = introOffer.offer
                }
            }
        }
        presenter.view?.showEmptyState(
            presenter.chats.isEmpty(),
            presenter.remoteConfig().chatOffersConfig().isEnabled
        )
        // The popup needs both the config flag and at least one chat. It is skipped when there is
        // no top fragment.
        if (presenter.remoteConfig().chatOffersConfig().isEnabled
            && presenter.chats.isNotEmpty()
        ) {
            val fragment = presenter.router().topFragment()
            if (fragment != null) {
                presenter.keenOfferService.show(
                    fragment,
                    KeenOfferPopup.Source.Screen.ChatPage,
                    AnalyticsEvents.KeenOffer.Screen.ChatPage,
                    AstrologerChatListLoaderCallback(presenter)
                )
            }
        }
        // shown only when no chat has a message other than an auto ping
        val onlyAutoPingMessages =
            presenter.remoteConfig().chatOffersConfig().isEnabled &&
                presenter.chats.none { chat -> chat.messages.any { it.type() != MessageItem.Type.AutoPing } }
        // With no chats, none() is true, so this item also appears on an empty list when offers
        // are enabled.
        val autoResponseMenuItemConfig = if (onlyAutoPingMessages) {
            val context = presenter.context
            MenuItemConfig.create(
                context,
                null,
                null,
                context.getString(2131953172),
                true,
                PinnedIntroOfferClick(presenter)
            )
        } else {
            null
        }
        val view = presenter.view
        if (view != null) {
            // The pinned item is only appended for display; presenter.chats never holds it.
            val pinnedItems = listOfNotNull(autoResponseMenuItemConfig)
            view.showChats(presenter.chats + pinnedItems)
        }
        // pendingChatId is cleared only on a match. An unmatched id stays set for a later load,
        // and a matched one is not reopened.
        val chatWithIdentifierAsterId = presenter.chats.firstOrNull { it.chatId == presenter.pendingChatId }
        if (chatWithIdentifierAsterId != null) {
            presenter.pendingChatId = null
            presenter.router().openChat(
                AstrologersScreen.MyChats,
                chatScreenParams(
                    chatWithIdentifierAsterId.astrologer,
                    chatWithIdentifierAsterId.chatId,
                    chatWithIdentifierAsterId.unreadCount,
                    presenter.userRepository().balance()
                ),
                null
            )
        }
    }
}
