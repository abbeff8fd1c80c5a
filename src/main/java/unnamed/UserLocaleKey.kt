/*
 * Groups an id, an optional user request and a locale string. As a plain class, instances compare
 * by identity, not by their fields.
 */
package unnamed



class UserLocaleKey(
    val id: String,
    val user: UserRequest?,
    val locale: String
)
