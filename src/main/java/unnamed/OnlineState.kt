/*
 * Two-valued presence, offline or online, in that declared order.
 */
package unnamed

enum class OnlineState {
    OFFLINE,
    ONLINE,
}
