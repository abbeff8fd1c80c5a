/*
 * Enumerates three nullability kinds; declaration order fixes their ordinals at 0, 1 and 2.
 */
package unnamed

enum class Nullability {
    NULLABLE, NOT_NULL, FORCE_FLEXIBILITY
}
