/*
 * Holds a string id and a string value; as a plain class, it compares by identity.
 */
package unnamed

class IdValuePair(val id: String, val value: String)
