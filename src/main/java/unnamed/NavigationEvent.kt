/*
 * Sealed event type carrying either one or two nullable strings.
 */
package unnamed

sealed class NavigationEvent {
    class ValueEvent(val value: String?) : NavigationEvent()
    class PairEvent(val first: String?, val second: String?) : NavigationEvent()
}
