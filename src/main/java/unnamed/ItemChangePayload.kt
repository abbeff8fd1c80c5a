package unnamed

/**
 * With no arguments: null filter, offset 0, null token.
 */
class ItemChangePayload(val filter: AstrologerStatusFilter? = null, val offset: Int = 0, val token: String? = null)
