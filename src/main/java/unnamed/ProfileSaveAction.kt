package unnamed

import genesis.nebula.analytics.event.chat.ChatContext

class ProfileSaveAction(
        private val presenter: ArticlePresenter,
        private val profile: Article.Author
) : Function1<OptionItem?, Unit> {
    /**
     * Opens the astrologer chat from the profile: the chat found is the item (its id the chat's key).
     * A null item still navigates, with a null key; the sort order is 0.
     */
    override operator fun invoke(item: OptionItem?) {
        val key: String? = item?.id
        val index: Int = 0
        presenter.router.openChatWithContext(ChatContext.AstrologerProfile, AstrologerChatData(key, profile.id, profile.name, profile.imageUrl, null, null, emptyList(), index, 0))
    }
}
