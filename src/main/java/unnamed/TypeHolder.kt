/*
 * Immutable holder for a single type string.
 */
package unnamed

class TypeHolder(val type: String)
