/*
 * Field-free serializable singleton; as a data object it gets a readable toString.
 */
package ob.co.module.onboarding.question.navigation

import kotlinx.serialization.Serializable

@Serializable
internal data object Mood
