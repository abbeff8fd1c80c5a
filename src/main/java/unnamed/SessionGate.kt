package unnamed

class SessionGate(
    val session: SubscriptionInteractor,
) : ScreenController {
    override fun reset() {
        session.repository.reset()
    }

    /**
     * Visible once openNebulatalkSession() reports 2 or more, and reset() clears the repository
     * state behind that.
     */
    override fun isVisible(): Boolean {
        return session.repository.openNebulatalkSession() >= 2
    }
}
