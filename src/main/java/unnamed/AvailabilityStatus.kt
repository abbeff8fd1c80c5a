/*
 * Two availability states, offline and online, carrying no extra data.
 */
package unnamed

public enum class AvailabilityStatus {
    OFFLINE,
    ONLINE
}
