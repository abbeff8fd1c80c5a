package unnamed

/**
 * The device's ids that go with a load of the user at the back end: the push service's token, the
 * advertising id and the attribution service's id of this install.
 */
class ChatRequestParams(
    val pushToken: String?,
    val aaid: String,
    val appsFlyerId: String?,
)
