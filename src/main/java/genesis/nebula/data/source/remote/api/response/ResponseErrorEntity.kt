/*
 * Response body holding an error object that may be absent.
 */
package genesis.nebula.data.source.remote.api.response

/**
 * Callers must handle error being null.
 */
class ResponseErrorEntity(
    val error: ErrorEntity?,
)
