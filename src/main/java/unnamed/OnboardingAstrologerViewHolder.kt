package unnamed

/**
 * Keeps the onboarding astrologer binding and gives its root view to BaseViewHolder.
 */
class OnboardingAstrologerViewHolder(val binding: OnboardingAstrologerBinding) : BaseViewHolder(binding.root)
