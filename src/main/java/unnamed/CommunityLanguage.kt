package unnamed

/**
 * The community's language (a country code: its posts, rooms and the tab's flag follow it), as
 * the tab's presenter reads it and its language dialog changes it.
 */
class CommunityLanguage(private val useCase: RepositoryWrapper) : TokenProvider, TextField {

    override val token: String
        get() = useCase.repository.getLanguage()

    override var text: String
        get() = useCase.repository.getLanguage()
        set(value) = useCase.repository.updateChat(value)

    /** The language is kept in the preferences; no view hears of it. */
    override fun attachView(view: Any) {}
}
