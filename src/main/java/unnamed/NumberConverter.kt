package unnamed

/** Number conversions of the mappers. */
object NumberConverter {

    /** A percent as the API sends it, rounded to whole units (12.6 gives 13). */
    fun fromFloat(value: Float): Float = Math.round(value).toFloat()
}
