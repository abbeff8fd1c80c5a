/*
 * Pairs a result with optional annotations, null when there are none.
 */
package unnamed

data class EnhancementResult<out T>(
    val result: T,
    val enhancementAnnotations: Annotations?
)
