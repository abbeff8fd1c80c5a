/*
 * Holds one page of guide articles with its pagination, handed to the domain response as they are.
 */
package genesis.nebula.data.entity.guide.articles

import unnamed.Article
import unnamed.ArticlesResponse
import unnamed.MetaPagination

/**
 * A page of guide articles.
 */
class ArticlesResponseEntity(
    val articles: List<Article>,
    val meta: MetaPagination,
)

fun ArticlesResponseEntity.map() = ArticlesResponse(articles, meta)
