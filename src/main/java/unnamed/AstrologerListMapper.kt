/*
 * Converts a list of astrologer entities into domain astrologers by mapping each element in order
 * with the entity's map extension.
 */
package unnamed

import genesis.nebula.data.entity.astrologer.AstrologerEntity
import genesis.nebula.data.entity.astrologer.map
import kotlin.jvm.internal.Lambda

object AstrologerListMapper : Lambda<List<Astrologer>>(1), (List<AstrologerEntity>)->List<Astrologer> {
    override fun invoke(list: List<AstrologerEntity>): List<Astrologer> = list.map {it.map()}
}
