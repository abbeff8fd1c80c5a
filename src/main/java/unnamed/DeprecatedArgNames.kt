/*
 * Holds five Name constants, each built once through Name.h from a fixed string and shared by all
 * callers.
 */
package unnamed

object DeprecatedArgNames {
    val message = Name.h("message")
    val replaceWith = Name.h("replaceWith")
    val level = Name.h("level")
    val expression = Name.h("expression")
    val imports = Name.h("imports")
}
