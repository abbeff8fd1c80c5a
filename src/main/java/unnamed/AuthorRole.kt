/*
 * Lists three roles an author can have: user, astrologer and support.
 */
package unnamed

enum class AuthorRole {
    USER,
    ASTROLOGER,
    SUPPORT,
}
