/*
 * One-argument function object that turns filter state entities into domain filter states, one by
 * one.
 */
package unnamed

import genesis.nebula.data.entity.astrologer.AstrologerFilterStateEntity
import genesis.nebula.data.entity.astrologer.map
import kotlin.jvm.internal.Lambda

object AstrologerFilterStateListMapper : Lambda<List<AstrologerFilterState>>(1),
    Function1<List<AstrologerFilterStateEntity>, List<AstrologerFilterState>> {
    override fun invoke(list: List<AstrologerFilterStateEntity>): List<AstrologerFilterState> {
        // Keeps order and size, so an empty list gives an empty list.
        return list.map {
            it.map()
        }
    }
}
