/*
 * Immutable holder pairing an id string with a name string.
 */
package unnamed

class IdNamePair(val id: String, val name: String)
