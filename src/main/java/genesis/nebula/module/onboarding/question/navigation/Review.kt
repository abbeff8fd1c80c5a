/*
 * Serializable navigation destination carrying one message string as its argument.
 */
package genesis.nebula.module.onboarding.question.navigation

import kotlinx.serialization.Serializable

@Serializable
data class Review(val message: String)
