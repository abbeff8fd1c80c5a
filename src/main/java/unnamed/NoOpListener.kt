/*
 * Declares an adapter item type with no members of its own.
 */
package unnamed

class NoOpListener : AdapterItem
