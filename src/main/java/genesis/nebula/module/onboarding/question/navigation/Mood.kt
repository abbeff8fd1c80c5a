/*
 * Serializable navigation destination with no arguments, shared as one object.
 */
package genesis.nebula.module.onboarding.question.navigation

import kotlinx.serialization.Serializable

@Serializable
data object Mood
