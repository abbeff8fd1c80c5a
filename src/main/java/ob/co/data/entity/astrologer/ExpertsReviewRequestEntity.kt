/*
 * Builds the query parameters for a paged, filtered expert review request from the domain request
 * and its filter tags. Conversion from the domain copies each field and maps every tag.
 * queryParams then turns the tags into filter[id] keys, plus page and an optional per_page.
 */
package ob.co.data.entity.astrologer

import unnamed.ExpertsReviewFilterTag
import unnamed.ExpertsReviewRequest

public class ExpertsReviewRequestEntity(
    public val id: String,
    public val page: Int,
    public val filters: List<FilterTagsEntity>,
    public val perPage: Int? = null
) {
    public class FilterTagsEntity(
        public val id: String,
        public val value: String
    )

    /**
     * Recomputed into a new HashMap on each access, so key order is not defined.
     */
    public val queryParams: Map<String, String>
        get() {
            val filers: MutableMap<String, String> = HashMap()
            filters.forEach {
                val id = "filter[${it.id}]"
                // Rating filters are joined into one comma-separated value, other filters are flags.
                val value: String = when (it.id == RATING_ID) {
                    true -> {
                        // Rating tags append in list order, so rating=4 then rating=5 yield
                        // filter[rating]=4,5.
                        if (filers.containsKey(id)) {
                            "${filers[id]},${it.value}"
                        } else {
                            it.value
                        }
                    }

                    // Any other tag id gives the flag 1, so repeated tags with that id collapse
                    // into one key.
                    false -> {
                        "1"
                    }
                }
                filers[id] = value
            }
            filers["page"] = page.toString()
            perPage?.let {
                filers["per_page"] = "$perPage"
            }
            return filers
        }

    private companion object {
        @Deprecated("Temporary hardcode value")
        const val RATING_ID = "rating"
    }
}

public fun ExpertsReviewRequest.toEntity(): ExpertsReviewRequestEntity = ExpertsReviewRequestEntity(
    id = id,
    page = page,
    perPage = perPage,
    filters = filters.map { it.toEntity() }
)

public fun ExpertsReviewFilterTag.toEntity(): ExpertsReviewRequestEntity.FilterTagsEntity = ExpertsReviewRequestEntity.FilterTagsEntity(
    id = id,
    value = value
)
