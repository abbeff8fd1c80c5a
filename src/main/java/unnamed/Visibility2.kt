/*
 * Four visibility levels, in order: PUBLIC, PROTECTED, INTERNAL, PRIVATE.
 */
package unnamed

enum class Visibility2 {
    PUBLIC, PROTECTED, INTERNAL, PRIVATE
}
