/*
 * Serializable navigation destination whose only argument is the chosen QuestionTopic.
 */
package genesis.nebula.module.onboarding.question.navigation

import genesis.nebula.module.onboarding.question.topic.ui.QuestionTopic
import kotlinx.serialization.Serializable

@Serializable
data class Message(val topic: QuestionTopic)
