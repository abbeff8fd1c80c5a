package genesis.nebula.data.source.remote.api.response

/**
 * The back end's error object in a failed call's body ("error"): its type, message, how the app
 * shows it, and its name.
 */
class ErrorEntity(
    val type: ErrorTypeEntity?,
    val message: String?,
    val display: DisplayType?,
    val name: String?,
) {
    enum class DisplayType { Hide, Popup }
}

enum class ErrorTypeEntity { Client, NotEnoughBalance }
