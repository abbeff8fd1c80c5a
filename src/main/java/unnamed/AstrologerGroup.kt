/*
 * Enum with exactly one constant, Astrologers, and no other members.
 */
package unnamed

enum class AstrologerGroup {
    Astrologers
}
