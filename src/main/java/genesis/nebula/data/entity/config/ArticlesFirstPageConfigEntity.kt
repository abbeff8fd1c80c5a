package genesis.nebula.data.entity.config

import unnamed.SerializedValue

class ArticlesFirstPageConfigEntity(
    val enable: Boolean,
    val articles: List<ArticleConfig>,
) {
    class ArticleConfig(
        val id: String,
        val premium: Boolean,
        val category: ArticleCategoryConfig?,
    ) {
        /**
         * Constant names must match FirstPageArticleCategory names exactly, because map() converts
         * by name.
         */
        enum class ArticleCategoryConfig {
            @SerializedValue("celebrity")
            Celebrity,

            @SerializedValue("astrology")
            Astrology,

            @SerializedValue("pr")
            Pr,

            @SerializedValue("liveops")
            Liveops,
        }
    }
}
