/*
 * Converts the category page config entity to Yw, passing its three flags positionally.
 */
@file:JvmName("AstrologersCategoryPageConfigEntityKt")

package genesis.nebula.data.entity.config

import unnamed.Yw

fun AstrologersCategoryPageConfigEntity.map() = Yw(
    isLikeKeenEnabled,
    isFaqBannersEnabled,
    isStoriesEnabled,
)
