/*
 * Helpers that read server errors: one compares a ResponseError's message with the user-deleted
 * text, the other takes the ResponseError from an HttpException.
 */
@file:JvmName("ResponseError_GsonKt")

package genesis.nebula.module.common.error

import genesis.nebula.model.httpexception.HttpException
import genesis.nebula.model.httpexception.response.DisplayType
import genesis.nebula.model.httpexception.response.ResponseError

const val RESPONSE_USER_DELETED_MESSAGE = "Unauthenticated. User was deleted."

/**
 * A null receiver gives false, since null never equals the constant.
 */
fun ResponseError?.isUserDeletedError(): Boolean {
    return this?.message == RESPONSE_USER_DELETED_MESSAGE
}

/**
 * Gives null for any other Throwable, for a missing body, or for Hide errors unless
 * ignoreDisplayType is true.
 */
fun Throwable.mapResponseError(ignoreDisplayType: Boolean = false): ResponseError? {
    return (this as? HttpException)?.responseError?.takeIf {
        ignoreDisplayType || it.display != DisplayType.Hide
    }
}
