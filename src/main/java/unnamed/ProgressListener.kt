/*
 * Receives progress state updates; the nested NoOpProgressListener accepts and ignores every
 * update.
 */
package unnamed

fun interface ProgressListener {
    fun onProgress(progress: ProgressState)

    object NoOpProgressListener : ProgressListener {
        override fun onProgress(progress: ProgressState) {
            // No-op
        }
    }
}
