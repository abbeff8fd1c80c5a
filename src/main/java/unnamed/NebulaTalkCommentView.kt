package unnamed

/**
 * The comment field of a community topic (NebulaTalkCommentFragment), as its presenter
 * (MessageSendPresenter) drives it.
 */
interface NebulaTalkCommentView {
    var presenter: ErrorAwareView<NebulaTalkCommentView>

    /** What the field answers now: the topic, a post or a comment (with its author's mention). */
    fun renderState(data: LocalizedMessage)

    fun hideKeyboard()

    /** Empties the field once its comment is sent. */
    fun clearInput()

    fun setLoaderVisible(visible: Boolean)

    fun resetCounter()

    fun setupListeners()
}
