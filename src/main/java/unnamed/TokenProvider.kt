/*
 * Contract that exposes a token string on top of BaseContract.
 */
package unnamed

interface TokenProvider : BaseContract {

    val token: String
}
