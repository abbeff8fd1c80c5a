package unnamed

/**
 * Each callback receives one plain string.
 */
interface StatusCallback {

    fun toColorString(value: String)
    fun title(value: String)
    fun message(value: String)
    fun onError(value: String)
}
