/*
 * Wraps bytes or text as request bodies typed multipart/form-data, for use as parts of OkHttp
 * multipart requests.
 */
package genesis.nebula.data.entity.extention

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

fun ByteArray.createPart(): RequestBody {
    return this.toRequestBody(MultipartBody.FORM)
}

fun String.createPart(): RequestBody {
    return this.toRequestBody(MultipartBody.FORM)
}
