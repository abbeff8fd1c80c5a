/*
 * Holds a titled list of reviews, each with a title, description and date.
 */
package genesis.nebula.model.remoteconfig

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
