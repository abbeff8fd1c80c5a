/*
 * Captures OnboardingQuestionPageConfigEntity as a reflected Type so Gson can build question
 * pages.
 */
package genesis.nebula.data.source.config.deserializer

import com.google.gson.reflect.TypeToken
import genesis.nebula.core.config.entity.OnboardingQuestionPageConfigEntity

internal class QuestionPageTypeToken : TypeToken<OnboardingQuestionPageConfigEntity>()
