/*
 * Session callback that ignores its argument, for callers needing no reaction.
 */
package unnamed

internal object NoOpCallback : (ChatSession) -> Unit {
    override fun invoke(session: ChatSession) {}
}
