/*
 * Immutable carrier for a single uuid string.
 */
package unnamed

class UuidHolder(val uuid: String)
