/*
 * Maps a banner's action to a category id, else null.
 */
package unnamed

import unnamed.Banner.CatalogBannerAction

fun Banner.categoryIdOf() = when (val action = action) {
	null -> null
	is CatalogBannerAction.Category -> action.categoryId
	CatalogBannerAction.MyChats -> "catalog"
	else -> null
}
