/*
 * Profile review item that carries a float rating and a readings string.
 */
package unnamed

data class ProfileReviewHeader(
    val rating: Float,
    val readings: String,
) : ProfileReviewItem
