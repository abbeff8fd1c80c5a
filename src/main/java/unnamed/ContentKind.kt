/*
 * Enumerates content kinds; only one constant, Text, is defined.
 */
package unnamed

enum class ContentKind {
    Text
}
