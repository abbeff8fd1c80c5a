/*
 * Matches by constant name; valueOf throws if the domain enum lacks that name.
 */
package genesis.nebula.data.entity.contentblock

import genesis.nebula.model.contentblock.TarotBlockType

fun TarotBlockTypeEntity.map(): TarotBlockType = TarotBlockType.valueOf(name)
