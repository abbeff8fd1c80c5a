/*
 * Models an onboarding review page: an optional block with a title and a list of reviews. Each
 * review keeps its title, description and date as raw strings.
 */
package genesis.nebula.data.entity.config

import genesis.nebula.core.config.entity.OnboardingPageConfigEntity

class OnboardingReviewPageConfigEntity(
    val review: PageReviewsConfig? = null,
) : OnboardingPageConfigEntity() {
    class PageReviewsConfig(
        val title: String,
        val reviews: List<Review>,
    ) {
        class Review(
            val title: String,
            val description: String,
            val date: String,
        )
    }
}
