/*
 * Gson-mapped config for first-page articles: an enable flag plus article entries, each with an
 * id, a premium flag and an optional category read from lowercase JSON strings.
 */
package genesis.nebula.data.entity.config

import com.google.gson.annotations.SerializedName

class ArticlesFirstPageConfigEntity(
    val enable: Boolean,
    val articles: List<ArticleConfig>,
) {
    class ArticleConfig(
        val id: String,
        val premium: Boolean,
        val category: ArticleCategoryConfig?,
    ) {
        enum class ArticleCategoryConfig {
            @SerializedName("celebrity")
            Celebrity,

            @SerializedName("astrology")
            Astrology,

            @SerializedName("pr")
            Pr,

            @SerializedName("liveops")
            Liveops,
        }
    }
}
