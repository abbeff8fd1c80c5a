/*
 * Closed set of sign-up credential forms: email with password, or a Google token.
 */
package genesis.nebula.data.entity.auth

sealed class SignUpUserCredentialsEntity {
    class Email(
        val email: String,
        val password: String,
    ) : SignUpUserCredentialsEntity()

    class Google(
        val token: String,
    ) : SignUpUserCredentialsEntity()
}
