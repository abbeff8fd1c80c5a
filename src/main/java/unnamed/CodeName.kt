/*
 * Immutable code and name strings; as a plain class, it compares by reference.
 */
package unnamed

class CodeName(val code: String, val name: String)
