/*
 * Reports whether the user is authorized and gives their id, which may be null.
 */
package unnamed

interface UserIdentity {

    fun isAuthorized(): Boolean

    fun getUserId(): String?
}
