/*
 * Marks whether something is read-only or mutable; these are the only two values.
 */
package unnamed

enum class MutabilityKind {
    READ_ONLY, MUTABLE
}
