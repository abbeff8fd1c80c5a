package genesis.nebula.model.remoteconfig

import com.google.gson.annotations.SerializedName
import unnamed.ProductCategory

/**
 * A remote-config value, parsed by Gson from its JSON key; members are added as their callers come
 * into the build. With enable, the articles list opens on the configured articles, which may be
 * marked premium and put under another category.
 */
class ArticlesFirstPageConfig(
    val enable: Boolean,
    val articles: List<Article>,
) {
    class Article(
        val id: String,
        val premium: Boolean,
        val category: Category?,
    )

    enum class Category {
        @SerializedName("celebrity")
        Celebrity,

        @SerializedName("astrology")
        Astrology,

        @SerializedName("pr")
        Pr,

        @SerializedName("liveops")
        Liveops,
    }

    fun getArticle(id: String): Article? = articles.firstOrNull { it.id == id }
}

/**
 * The article category of the same name.
 */
fun ArticlesFirstPageConfig.Category.map(): ProductCategory = ProductCategory.valueOf(name)
