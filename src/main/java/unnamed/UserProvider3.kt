package unnamed

/**
 * Supplies the current User; the return type is non-null.
 */
interface UserProvider3 {
    fun getUser(): User
}
