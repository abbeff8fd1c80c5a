/*
 * Copies tab titles between entity and domain form field by field in both directions; a null block
 * title stays null.
 */
@file:JvmName("ReadingTabTitleEntityKt")

package genesis.nebula.data.entity.readings

import unnamed.ReadingTabTitle

fun ReadingTabTitleEntity.toDomain(): ReadingTabTitle =
    ReadingTabTitle(
        blockKey = blockKey,
        blockTitle = blockTitle,
    )


fun ReadingTabTitle.toEntity(): ReadingTabTitleEntity =
    ReadingTabTitleEntity(
        blockKey = blockKey,
        blockTitle = blockTitle,
    )
