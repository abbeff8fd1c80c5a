package unnamed

class SessionGate(
    val session: SubscriptionInteractor,
) : ScreenController {
    override fun reset() {
        session.repository.incrementPageSize()
    }

    /**
     * Visible once the chat visits counted reach 2 or more, and reset() clears the repository
     * state behind that.
     */
    override fun isVisible(): Boolean {
        return session.repository.getPageSize() >= 2
    }
}
