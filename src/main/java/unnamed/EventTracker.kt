package unnamed

/**
 * The attribution service's side of the user (AppsFlyer's): its start and the id it gave this
 * install.
 */
interface EventTracker {
    fun start()

    fun getAppsFlyerUid(): String?
}
