/*
 * Declares a data-free singleton, so every reference is the same instance.
 */
package unnamed

object OpenNearbyRoomsEvent
