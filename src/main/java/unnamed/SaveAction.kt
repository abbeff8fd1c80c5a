package unnamed

/**
 * The save of the loaded user: the holder's user under the id the back end answered, with its
 * advertising id, in the holder's language.
 */
class SaveAction(
    private val sessionStorage: UserInteractor,
    private val holder: LabeledItem,
) : (Unit) -> UserLocaleKey {

    override fun invoke(unit: Unit): UserLocaleKey {
        val id = sessionStorage.getUserId() ?: holder.icon.id
        return UserLocaleKey(id, holder.icon.toRequest(aaid = holder.icon.chatRequest?.aaid), holder.title)
    }
}
