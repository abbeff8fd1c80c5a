/*
 * Maps the free-questions widget entity to the domain config, converting each nested question and
 * its status.
 */
package ob.co.core.config.data.entity

import unnamed.FreeQuestionsWidgetConfig
import unnamed.MaritalStatus
import unnamed.MaritalStatusQuestion

internal fun FreeQuestionsWidgetConfigEntity.map(): FreeQuestionsWidgetConfig {
    // A null question list stays null; each status converts by constant name, and a name with no
    // domain match makes valueOf throw.
    return FreeQuestionsWidgetConfig(
        isEnabled = isEnabled,
        maritalStatusQuestions = maritalStatusQuestions?.map(
            transform = { maritalStatusQuestion ->
                MaritalStatusQuestion(
                    status = MaritalStatus.valueOf(maritalStatusQuestion.status.name),
                    question = maritalStatusQuestion.question
                )
            }
        )
    )
}
