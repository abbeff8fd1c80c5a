/*
 * Maps free-question entities to domain models one by one, keeping order; an empty list gives an
 * empty list.
 */
package unnamed

import genesis.nebula.data.entity.premium.FreeQuestionEntity
import genesis.nebula.data.entity.premium.map

object FreeQuestionListMapper : (List<FreeQuestionEntity>) -> List<FreeQuestion> {

    override fun invoke(from: List<FreeQuestionEntity>): List<FreeQuestion> = from
        .map { it.map() }
}
