/*
 * Turns an astrologers response into at most one astrologer: the ids are tried in order, and the
 * first id with a match in response.data.astrologers yields a one-element list.
 */
package unnamed

import genesis.nebula.data.entity.astrologer.AstrologerEntity
import genesis.nebula.data.entity.astrologer.AstrologersResponseEntity
import genesis.nebula.data.source.remote.api.response.BaseResponse

private class FindAstrologersByIds(
    private val owner: ApiHolder4,
    private val ids: List<String>,
) : Function1<BaseResponse<AstrologersResponseEntity>, List<AstrologerEntity>> {
    override fun invoke(response: BaseResponse<AstrologersResponseEntity>): List<AstrologerEntity> {
        ids.forEach { id ->
            response.data.astrologers.find { it.id == id }?.let {
                // This returns from invoke at once, so later ids are not searched; for example,
                // ids [b, a] against astrologers a and b give [b].
                return listOf(it)
            }
        }
        // Reached when ids is empty or no id matches.
        return emptyList()
    }
}
