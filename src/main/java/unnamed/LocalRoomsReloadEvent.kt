/*
 * Event carrying a single flag, enabled, which defaults to true.
 */
package unnamed

class LocalRoomsReloadEvent(
    val enabled: Boolean = true,
)
