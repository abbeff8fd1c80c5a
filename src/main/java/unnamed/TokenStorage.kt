package unnamed

/**
 * The stored API token: read by the request signer, replaced when the back end hands out a new one.
 */
interface TokenStorage {
    fun getToken(): String?

    fun saveToken(token: String?)
}
