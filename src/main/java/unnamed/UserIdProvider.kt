/*
 * Supplies the current user id, which may be null.
 */
package unnamed

interface UserIdProvider {
    fun getUserId(): String?
}
