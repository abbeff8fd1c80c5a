package unnamed

/** A comment and its page of replies, loaded together (NebulaTalkRepository.sendChatMessage), go to the screen. */
class MessageSentCallback(
    private val owner: NebulaTalkRepository,
    private val isTop: Boolean,
    private val targetCommentId: String?,
) : (List<Any>) -> Unit {
    override fun invoke(result: List<Any>) {
        owner.view?.showOptions(isTop, targetCommentId, result[0] as NebulatalkComment, result[1] as NebulatalkRepliesDTO)
    }
}
