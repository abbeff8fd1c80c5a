/*
 * Unwraps a response by casting its data payload to ArticlesResponseEntity; a null or differently
 * typed payload makes the cast throw.
 */
package unnamed

import genesis.nebula.data.entity.guide.articles.ArticlesResponseEntity
import genesis.nebula.data.source.remote.api.response.BaseResponse
import kotlin.jvm.functions.Function1

internal object ArticlesDataExtractor : Function1<BaseResponse<*>, ArticlesResponseEntity> {
    override fun invoke(response: BaseResponse<*>): ArticlesResponseEntity {
        return response.data as ArticlesResponseEntity
    }
}
