package genesis.nebula.model.remoteconfig

import java.io.Serializable

/** A question page of the onboarding config; its answers are what a question step offers. */
class OnboardingQuestionPageConfig : OnboardingPageConfig() {

    class AnswerConfig(
        val title: String,
        val description: String?,
        val key: String,
        val image: String?,
    ) : Serializable
}
