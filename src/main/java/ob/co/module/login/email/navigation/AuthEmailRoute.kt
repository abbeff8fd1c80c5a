/*
 * Serializable navigation destinations for email sign-in, where the forgot-password destination
 * also carries a nullable email and an analytics context.
 */
package ob.co.module.login.email.navigation

import kotlinx.serialization.Serializable
import genesis.nebula.analytics.event.auth.AuthAnalyticsContext

object AuthEmailRoute {

    @Serializable
    internal data object AuthWithEmailScreen

    @Serializable
    internal data class ForgotPasswordScreen(
        val email: String?,
        val context: AuthAnalyticsContext,
    )
}
