/*
 * Unwraps a response's data as a list; null passes through, while a non-list value throws
 * ClassCastException.
 */
package unnamed

import genesis.nebula.data.source.remote.api.response.BaseResponse
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

object ResponseDataMapper2 : Lambda<List<*>?>(1), Function1<BaseResponse<*>, List<*>?> {
    override fun invoke(response: BaseResponse<*>): List<*>? {
        return response.data as List<*>?
    }
}
