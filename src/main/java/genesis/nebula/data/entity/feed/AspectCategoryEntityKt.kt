/*
 * Yields null when the aspect type maps to null, and otherwise wraps the progress and the mapped
 * type.
 */
@file:JvmName("AspectCategoryEntityKt")

package genesis.nebula.data.entity.feed

import genesis.nebula.model.feed.AspectCategory

fun AspectCategoryEntity.map() = category.map()?.let {
    AspectCategory(
        progress,
        it
    )
}
