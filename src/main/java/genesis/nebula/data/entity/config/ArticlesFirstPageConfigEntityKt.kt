/*
 * Converts the first-page config entity to ArticlesFirstPageConfig, looking up each category by
 * its constant name, keeping absent categories null, and passing articles before the enable flag.
 */
@file:JvmName("ArticlesFirstPageConfigEntityKt")

package genesis.nebula.data.entity.config

import unnamed.ArticlesFirstPageConfig
import unnamed.FirstPageArticle
import unnamed.FirstPageArticleCategory

fun ArticlesFirstPageConfigEntity.map(): ArticlesFirstPageConfig = ArticlesFirstPageConfig(
    articles.map {
        FirstPageArticle(
            it.id,
            it.premium,
            it.category?.let { category -> FirstPageArticleCategory.valueOf(category.name) },
        )
    },
    enable,
)
