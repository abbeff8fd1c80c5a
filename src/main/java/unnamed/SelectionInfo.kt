package unnamed

import genesis.nebula.model.remoteconfig.OnboardingQuestionPageConfig
import java.io.Serializable

/** The onboarding's answers of the selection questions: a choice, the chosen items and a detail. */
class SelectionInfo(
    var choice: String?,
    var items: List<OnboardingQuestionPageConfig.AnswerConfig>?,
    var detail: String?,
) : Serializable
