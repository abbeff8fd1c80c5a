package unnamed

/**
 * Passes [authStatus] and the received section to the view's onAuthResult.
 */
class ActionCallback2(private val loggerView: NebulatalkDataSource, private val authStatus: Boolean) : (Section) -> Unit {
    /**
     * Does nothing while the data source holds no view.
     */
    override fun invoke(user: Section) {
        loggerView.view?.onAuthResult(authStatus, user)
    }
}
