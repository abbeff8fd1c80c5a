/*
 * Stateless mapper that converts a free-question-count entity through its map extension, returning
 * the result as Any, so callers must cast it.
 */
package unnamed

import genesis.nebula.data.entity.premium.FreeQuestionCountEntity
import genesis.nebula.data.entity.premium.map

internal object FreeQuestionCountMapper3 : (FreeQuestionCountEntity) -> Any {
    override fun invoke(p1: FreeQuestionCountEntity): Any {
        return p1.map()
    }
}
