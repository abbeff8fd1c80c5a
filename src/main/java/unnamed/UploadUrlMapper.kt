/*
 * Pulls the uploaded file's url out of a response. The response data must be an
 * UploadFileResponseEntity, or the cast throws.
 */
package unnamed

import genesis.nebula.data.entity.uploadfile.UploadFileResponseEntity
import genesis.nebula.data.source.remote.api.response.BaseResponse

object UploadUrlMapper : Function1<BaseResponse<*>, String> {
    override fun invoke(response: BaseResponse<*>): String {
        return (response.data as UploadFileResponseEntity).url
    }
}
