/*
 * Carries an error's type, message, display type and name, each of which may be null.
 */
package genesis.nebula.model.horoscope

class ResponseErrorDTO(
    val type: ErrorTypeDTO?,
    val message: String?,
    val displayType: DisplayTypeDTO?,
    val name: String?
)
