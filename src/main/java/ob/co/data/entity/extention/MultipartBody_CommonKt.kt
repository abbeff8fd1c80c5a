/*
 * Extension helpers that wrap a byte array or a string as a form-typed request body for multipart
 * uploads.
 */
package ob.co.data.entity.extention

import okhttp3.MultipartBody
import okhttp3.RequestBody

internal fun ByteArray.createPart(): RequestBody {
    return RequestBody.create(MultipartBody.FORM, this)
}

internal fun String.createPart(): RequestBody {
    return RequestBody.create(MultipartBody.FORM, this)
}
