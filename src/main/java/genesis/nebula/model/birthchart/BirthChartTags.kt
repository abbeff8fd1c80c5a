/*
 * Block content holding separate positive and negative tag lists, both non-null.
 */
package genesis.nebula.model.birthchart

class BirthChartTags(
    val positiveTags: List<Tag>,
    val negativeTags: List<Tag>,
) : BirthChartBlockContent {

    class Tag(
        val title: String?,
        val type: String?,
        val category: Category?,
    ) {
        /**
         * Each tag may also carry its own category, which may be null.
         */
        enum class Category {
            Positive,
            Negative
        }
    }
}
