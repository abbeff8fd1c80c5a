/*
 * Error details with all four fields nullable, so any may be absent.
 */
package genesis.nebula.model.httpexception.response

class ResponseError(
    val type: ErrorType?,
    val message: String?,
    val display: DisplayType?,
    val name: String?,
)
