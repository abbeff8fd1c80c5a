/*
 * Holds a text fragment with an optional styling strategy, which may be absent.
 */
package ob.co.model.feed

data class CompositeElementDTO(
    val text: String,
    val strategy: CompositeElementStrategyDTO?,
)
