/*
 * Wraps the AstrologerEntity.map() extension as a function object usable as an (AstrologerEntity)
 * -> Astrologer mapper.
 */
package unnamed

import genesis.nebula.data.entity.astrologer.AstrologerEntity

import genesis.nebula.data.entity.astrologer.map

internal object AstrologerMapper2 : (AstrologerEntity) -> Astrologer {
    override fun invoke(p1: AstrologerEntity) = p1.map()
}
