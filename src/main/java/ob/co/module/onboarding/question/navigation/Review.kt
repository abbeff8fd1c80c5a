/*
 * Serializable value carrying one message string; unlike the other types here, it is public.
 */
package ob.co.module.onboarding.question.navigation

import kotlinx.serialization.Serializable

@Serializable
data class Review(val message: String)
