/*
 * Models a consent outcome as three fixed cases, each with an enabled flag; only Granted is
 * enabled.
 */
package unnamed

sealed class Consent(val enabled: Boolean) {
    object Granted : Consent(true)
    object Denied : Consent(false)
    class Failed(error: String?) : Consent(false)
}
