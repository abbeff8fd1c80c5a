/*
 * Pairs a small reading card's type string with its details block body.
 */
package genesis.nebula.data.entity.readings

import genesis.nebula.data.entity.contentblock.ReadingsDetailsBlockBodyEntity

data class ReadingSmallCardEntity constructor(
    val type: String,
    val detailsBlockBody: ReadingsDetailsBlockBodyEntity,
)
