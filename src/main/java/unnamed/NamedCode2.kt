/*
 * Holds an integer code and a name; equality stays identity-based.
 */
package unnamed

class NamedCode2(val code: Int, val name: String)
