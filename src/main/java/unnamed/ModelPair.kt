/*
 * Holds an optional display option and model type, both defaulting to null.
 */
package unnamed

class ModelPair(
    val options: DisplayOption? = null,
    val model: ModelType? = null
)
