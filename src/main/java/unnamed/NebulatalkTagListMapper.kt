/*
 * Maps each tag entity through its map(), keeping the list's size and order one to one.
 */
package unnamed

import genesis.nebula.data.entity.nebulatalk.NebulatalkTagEntity
import genesis.nebula.data.entity.nebulatalk.map

object NebulatalkTagListMapper : Function1<List<NebulatalkTagEntity>, List<NebulatalkTag>> {
    override fun invoke(list: List<NebulatalkTagEntity>): List<NebulatalkTag> = list.map { it.map() }
}
