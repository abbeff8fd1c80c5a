/*
 * Exception carrying an HTTP status code, message and optional ResponseError.
 */
package genesis.nebula.model.httpexception

import genesis.nebula.model.httpexception.response.ResponseError

class HttpException(
    val code: Int,
    override val message: String,
    val responseError: ResponseError?,
) : Exception(message)
