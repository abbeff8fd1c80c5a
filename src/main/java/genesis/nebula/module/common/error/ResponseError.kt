/*
 * Carries an error's type, message, display mode and name; any field may be null.
 */
package genesis.nebula.module.common.error

class ResponseError(
    val type: ErrorType?,
    val message: String?,
    val display: DisplayType?,
    val name: String?,
)
