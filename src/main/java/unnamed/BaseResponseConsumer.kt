/*
 * Accepts any BaseResponse and ignores it, serving as a no-op (BaseResponse<*>) -> Unit handler.
 */
package unnamed

import genesis.nebula.data.source.remote.api.response.BaseResponse

object BaseResponseConsumer : (BaseResponse<*>) -> Unit {
    override fun invoke(p1: BaseResponse<*>) {}
}
