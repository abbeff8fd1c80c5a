/*
 * Maps payment method entities to domain models one by one, keeping their order; an empty input
 * yields an empty list.
 */
package unnamed

import genesis.nebula.data.entity.payment.tokenizedmethodtype.TokenizedMethodEntity
import genesis.nebula.data.entity.payment.tokenizedmethodtype.toDomain
import genesis.nebula.module.astrologer.balance.purchase.provider.payment.model.TokenizedMethod

object TokenizedMethodListMapper : (List<TokenizedMethodEntity>) -> List<TokenizedMethod> {
    override fun invoke(entities: List<TokenizedMethodEntity>): List<TokenizedMethod> =
        entities.map { it.toDomain() }
}
