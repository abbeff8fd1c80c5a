/*
 * Wraps a single string id as its own type.
 */
package unnamed

class ItemId(val id: String)
