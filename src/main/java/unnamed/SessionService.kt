package unnamed

/**
 * Whether the app is in the foreground, as the process lifecycle observer last saw it.
 */
class SessionService {
    @Volatile
    var foreground: Boolean = false
}
