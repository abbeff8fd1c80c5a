/*
 * Maps to FreeQuestionsWidgetConfig, converting each status to MaritalStatus by constant name; a
 * null question list stays null instead of becoming empty.
 */
@file:JvmName("FreeQuestionsWidgetConfigEntityKt")

package genesis.nebula.core.config.entity

import unnamed.FreeQuestionsWidgetConfig
import unnamed.MaritalStatus
import unnamed.MaritalStatusFreeQuestion

fun FreeQuestionsWidgetConfigEntity.map() = FreeQuestionsWidgetConfig(
    isEnabled = isEnabled,
    maritalStatusQuestions = maritalStatusQuestions?.map { config ->
        MaritalStatusFreeQuestion(status = MaritalStatus.valueOf(config.status.name), question = config.question)
    }
)
