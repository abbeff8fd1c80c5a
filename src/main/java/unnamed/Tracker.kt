package unnamed

/**
 * The push service's side of the user (OneSignal's in the graph): the device's push token, or
 * null while the service has none.
 */
fun interface Tracker {
    fun getToken(): String?
}
