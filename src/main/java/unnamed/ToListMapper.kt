package unnamed

/**
 * Turns each user context into a string-keyed map through AnalyticsHelper, keeping list order.
 */
object ToListMapper : (List<UserContext>) -> List<Map<String, Any?>> {

    override fun invoke(userContext: List<UserContext>): List<Map<String, Any?>> {
        return userContext.map { AnalyticsHelper.mapUserContext(it) }
    }

}
