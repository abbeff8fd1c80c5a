package unnamed

/**
 * The attribution service's side of the user (AppsFlyer's): its start and the id it gave this
 * install.
 */
interface EventTracker {
    fun start()

    fun getAppsFlyerUid(): String?

    /** The install's id at the attribution service under the names the user's loads call it by. */
    fun getId(): String? = getAppsFlyerUid()

    fun getDeviceId(): String? = getAppsFlyerUid()
}
