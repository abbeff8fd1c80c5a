package unnamed

/**
 * A single-method interface, so a Kotlin lambda can be passed directly.
 */
fun interface ResultCallback6 {
    fun onResult(value: LabeledValue)
}
