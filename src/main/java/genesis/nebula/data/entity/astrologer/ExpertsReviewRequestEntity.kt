/*
 * Builds the query parameters for a paged expert-reviews request from its filters, page and
 * optional page size.
 */
package genesis.nebula.data.entity.astrologer

class ExpertsReviewRequestEntity(
    val id: String,
    val page: Int,
    val filters: List<FilterTagsEntity>,
    val perPage: Int? = null
) {

    val queryParams: Map<String, String>
        get() {
            // A HashMap gives no key order, and repeated non-rating filter ids collapse into one
            // "1" entry.
            val map = HashMap<String, String>()
            filters.forEach {
                val key = "filter[${it.id}]"
                // Rating filters accumulate as a comma-separated list; other filters are flags
                map[key] = if (it.id == RATING_ID) {
                    // For example, rating filters "4" then "5" produce filter[rating]="4,5".
                    if (map.containsKey(key)) map[key] + "," + it.value else it.value
                } else {
                    "1"
                }
            }
            map["page"] = page.toString()
            // per_page is sent only when perPage is non-null.
            perPage?.toString()?.let {
                map["per_page"] = it
            }
            return map
        }

    class FilterTagsEntity(
        val id: String,
        val value: String
    )

    private companion object {
        const val RATING_ID = "rating"
    }
}
