/*
 * Wraps a UserEntityHolder in a single read-only property.
 */
package unnamed

class UserWrapper(
    val user: UserEntityHolder
)
