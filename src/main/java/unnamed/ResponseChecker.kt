/*
 * Response callback that ignores its argument and does nothing for any response.
 */
package unnamed

import genesis.nebula.data.source.remote.api.response.BaseResponse
import kotlin.jvm.functions.Function1

public object ResponseChecker : Function1<BaseResponse<*>, Unit> {
    public override fun invoke(response: BaseResponse<*>) {
        return
    }

}
