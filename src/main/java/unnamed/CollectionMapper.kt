/*
 * Returns the tokenized payment methods held in a response; the data is cast to
 * TokenizedMethodsEntity, so null or other data throws.
 */
package unnamed

import genesis.nebula.data.entity.payment.tokenizedmethodtype.TokenizedMethodEntity
import genesis.nebula.data.entity.payment.tokenizedmethodtype.TokenizedMethodsEntity
import genesis.nebula.data.source.remote.api.response.BaseResponse

object CollectionMapper : Function1<BaseResponse<*>, List<TokenizedMethodEntity>> {
    override fun invoke(response: BaseResponse<*>): List<TokenizedMethodEntity> {
        return (response.data as TokenizedMethodsEntity).collection
    }
}
