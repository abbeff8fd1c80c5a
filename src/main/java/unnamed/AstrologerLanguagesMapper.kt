/*
 * Maps a response wrapper for astrologer filter collections to its list of languages and drops
 * every other field of the payload.
 */
package unnamed

import genesis.nebula.data.entity.astrologer.AstrologerFilterCollectionsEntity
import genesis.nebula.data.source.remote.api.response.BaseResponse

internal object AstrologerLanguagesMapper : Function1<BaseResponse<AstrologerFilterCollectionsEntity>, List<String>> {
    override fun invoke(response: BaseResponse<AstrologerFilterCollectionsEntity>): List<String> {
        return response.data.languages
    }
}
