/*
 * Holds an OnboardingAnswerBinding and gives its root view to BaseViewHolder.
 */
package unnamed

class OnboardingAnswerViewHolder(
    val binding: OnboardingAnswerBinding
) : BaseViewHolder(binding.root)
