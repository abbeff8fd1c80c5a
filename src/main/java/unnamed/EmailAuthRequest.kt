package unnamed

/**
 * A sign-in or sign-up by email: the credentials, the user being signed up, the split the user is
 * in and the install's analytics data.
 */
class EmailAuthRequest(
    val email: String,
    val password: String,
    val user: UserRequest?,
    val splitId: String?,
    val analytic: AuthAnalyticData?,
)

/**
 * The install's analytics data sent with a sign-in: when it was submitted, the AppsFlyer id and
 * raw attribution data, the country detected and the locale segment.
 */
class AuthAnalyticData(
    val submittedAt: Long,
    val appsflyerId: String?,
    val appsflyerClientRawData: Map<String, Any>,
    val userCountry: String,
    val localeSegment: String?,
)
