/*
 * Serializable value holding one QuestionTopic, so QuestionTopic must also be serializable.
 */
package ob.co.module.onboarding.question.navigation

import kotlinx.serialization.Serializable
import ob.co.module.onboarding.question.topic.ui.QuestionTopic

@Serializable
internal data class Message(val topic: QuestionTopic)
