/*
 * Defines the selectable filters for a review list and how each becomes a request parameter. The
 * factory builds eight filters that share one click callback, with "with-text" preselected. The
 * five rating filters share the id "rating" and differ only by title, so the digits in the title
 * carry the star count when a filter is converted.
 */
package unnamed

import android.content.Context
import genesis.nebula.R

/**
 * selected is the only mutable field; id repeats across the rating filters, so it can't single one
 * out.
 */
class ReviewFilter(
    val id: String,
    val title: String,
    var selected: Boolean,
    val onClick: () -> Unit
) {

    object Factory {
        fun createFilters(
            context: Context,
            onClick: () -> Unit
        ) = listOf(
            ReviewFilter("ALL", context.getString(R.string.feed_tags_all), false, onClick),
            ReviewFilter("with-text", context.getString(R.string.profile_reviews_filter_withText), true, onClick),
            ReviewFilter("without-text", context.getString(R.string.profile_reviews_filter_withoutText), false, onClick),
            ReviewFilter("rating", context.getString(R.string.profile_reviews_filter_5), false, onClick),
            ReviewFilter("rating", context.getString(R.string.profile_reviews_filter_4), false, onClick),
            ReviewFilter("rating", context.getString(R.string.profile_reviews_filter_3), false, onClick),
            ReviewFilter("rating", context.getString(R.string.profile_reviews_filter_2), false, onClick),
            ReviewFilter("rating", context.getString(R.string.profile_reviews_filter_1), false, onClick),
        )
    }
}

/**
 * The filter as the reviews request sends it: its id with "true", or for a rating filter the
 * number of stars its title shows.
 */
fun ReviewFilter.toDimensionReviewFilter(): IdValuePair =
    IdValuePair(id, if (id == "rating") title.filter(Char::isDigit) else "true")
