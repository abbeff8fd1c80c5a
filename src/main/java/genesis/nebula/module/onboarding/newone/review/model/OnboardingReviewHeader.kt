/*
 * Review list item with only an optional title, parcelled by @Parcelize.
 */
package genesis.nebula.module.onboarding.newone.review.model

import kotlinx.parcelize.Parcelize

@Parcelize
internal class OnboardingReviewHeader(val title: String?) : OnboardingReviewItem
