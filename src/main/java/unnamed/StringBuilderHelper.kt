package unnamed

/**
 * Shared helpers of the data mappers.
 */
object StringBuilderHelper {

    /**
     * The timestamp that stands for a date the server sent in no readable form: now.
     */
    fun defaultTimestamp(): Long = System.currentTimeMillis()
}
