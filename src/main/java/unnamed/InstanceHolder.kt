/*
 * Empty singleton that declares no members and holds no state.
 */
package unnamed

object InstanceHolder
