package unnamed

/**
 * A load of the user by id at the back end: the user's id and birth time, the push token, the
 * advertising id, the attribution id and the app's language.
 */
class ShareData(
    val userId: String,
    val birthDate: Long,
    val token: String?,
    val instanceId: String,
    val deviceId: String?,
    val language: String,
)
