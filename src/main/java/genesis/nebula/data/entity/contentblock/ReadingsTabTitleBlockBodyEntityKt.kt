/*
 * Maps a readings tab title block between its entity and domain forms in both directions, copying
 * only the nullable title unchanged.
 */
@file:JvmName("ReadingsTabTitleBlockBodyEntityKt")

package genesis.nebula.data.entity.contentblock

import genesis.nebula.model.contentblock.ReadingsTabTitleBlockBody

fun ReadingsTabTitleBlockBodyEntity.map(): ReadingsTabTitleBlockBody {
    return ReadingsTabTitleBlockBody(
        title = this.title,
    )
}

fun ReadingsTabTitleBlockBody.map(): ReadingsTabTitleBlockBodyEntity {
    return ReadingsTabTitleBlockBodyEntity(
        title = this.title,
    )
}
