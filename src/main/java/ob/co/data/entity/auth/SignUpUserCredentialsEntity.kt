/*
 * Data-layer sign-up credentials, either an email with a password or a single Google token.
 */
package ob.co.data.entity.auth

internal sealed class SignUpUserCredentialsEntity {

    class Email(val email: String, val password: String): SignUpUserCredentialsEntity()

    class Google(val token: String): SignUpUserCredentialsEntity()
}
