/*
 * Defines a view contract that adds one call to display an onboarding answer.
 */
package unnamed

interface AnswerView : FragmentHelperContract {

    fun showAnswer(content: OnboardingFlow)
}
