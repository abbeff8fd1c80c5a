package unnamed

/**
 * Single-method interface, so a lambda can take a SharePayload and a BooleanCallback.
 */
fun interface ResultCallback12 {
    fun onResult(text: SharePayload, callback: BooleanCallback)
}
