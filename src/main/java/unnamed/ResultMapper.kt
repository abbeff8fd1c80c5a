package unnamed

import genesis.nebula.data.source.remote.api.response.BaseResponse
import io.reactivex.functions.Function

/**
 * A mapping step of a response: kind 3 gives the number of chats (a list of ChatListResponseEntity),
 * kind 4 the compatibility report order's answer (its data).
 */
class ResultMapper(private val kind: Int) : Function<Any, Any> {

    override fun apply(value: Any): Any = when (kind) {
        4 -> (value as BaseResponse<*>).data ?: Unit
        else -> (value as List<*>).size
    }
}
