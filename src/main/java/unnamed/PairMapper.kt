/*
 * Maps a response to a Pair of the fixed key and the response data, passed through wrapSingle.
 */
package unnamed

import genesis.nebula.data.source.remote.api.response.BaseResponse

class PairMapper(val key: String) : (BaseResponse<*>) -> Pair<String, List<*>> {
    override fun invoke(response: BaseResponse<*>): Pair<String, List<*>> {
        val content = wrapSingle(response.data)
        return Pair(key, content)
    }
}
