package unnamed

class ProfileSaveAction(
        private val presenter: ArticlePresenter,
        private val profile: Article.Author
) : Function1<OptionItem?, Unit> {
    /**
     * Opens the astrologer chat from the profile. A null item still navigates, with a null key and
     * index 0.
     */
    override operator fun invoke(item: OptionItem?) {
        val key: String? = item?.key
        val index: Int = item?.index ?: 0
        val userId: Int = presenter.interactor.currentUserId()
        presenter.router.navigate(AstrologersScreen.AstrologerProfile, AstrologerChatData(key, profile.id, profile.name, profile.imageUrl, null, null, ChatOrigin.Profile, index, userId))
    }
}
