/*
 * Functional interface that reports a ContentType result and can be written as a Kotlin lambda.
 */
package unnamed

fun interface ResultCallback {
    fun onResult(type: ContentType)
}
