package unnamed

import genesis.nebula.data.entity.payment.TokenizedMethodEntity
import genesis.nebula.data.entity.payment.map

object TokenizedMethodListMapper : (List<TokenizedMethodEntity>) -> List<TokenizedMethod> {
    /**
     * Maps one-to-one and keeps order; an empty input gives an empty list.
     */
    override fun invoke(entities: List<TokenizedMethodEntity>): List<TokenizedMethod> =
        entities.map { it.map() }
}
