package unnamed

import genesis.nebula.data.entity.payment.tokenizedmethodtype.TokenizedMethodsEntity
import genesis.nebula.data.source.remote.api.response.BaseResponse

object CollectionMapper : Function1<BaseResponse<*>, Any> {
    override fun invoke(response: BaseResponse<*>): Any {
        // Throws if data is null or not a TokenizedMethodsEntity.
        return (response.data as TokenizedMethodsEntity).collection
    }
}
