/*
 * Holds a block's tags, split into positive and negative lists that Gson reads from positive_tags
 * and negative_tags.
 */
package genesis.nebula.data.entity.birthchart.feed

import com.google.gson.annotations.SerializedName

/**
 * genesis.nebula.data.entity.birthchart.feed.BirthChartTagsEntity
 */

class BirthChartTagsEntity(
    @SerializedName("positive_tags")
    val positiveTags: List<Tag>,
    @SerializedName("negative_tags")
    val negativeTags: List<Tag>,
) : BirthChartBlockContentEntity {

    /**
     * Every field of a tag is nullable, so each may be absent in the JSON.
     */
    class Tag(
        val title: String?,
        val type: String?,
        val category: Category?,
    ) {

        /**
         * Nothing here checks that a tag's category matches the list that holds it.
         */
        enum class Category {
            @SerializedName("positive")
            Positive,

            @SerializedName("negative")
            Negative,
        }
    }
}
