package unnamed

/**
 * Reads a time of day the server sends as text ("10:30" or "10:30:15") into milliseconds since
 * midnight (UTC); MIN_SEC reads minutes and seconds. Null when the text is no such time.
 */
object TimeParser {

    fun toTimestamp(time: String, format: TimeFormat): Long? {
        val parts = time.trim().split(':').map { it.toLongOrNull() ?: return null }
        val units = when (format) {
            TimeFormat.HOUR_MIN_SEC -> listOf(3_600_000L, 60_000L, 1_000L)
            TimeFormat.MIN_SEC -> listOf(60_000L, 1_000L)
        }
        if (parts.isEmpty() || parts.size > units.size) return null
        return parts.zip(units).sumOf { (value, unit) -> value * unit }
    }
}
