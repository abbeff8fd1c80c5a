/*
 * Styling strategies for composite elements; Bold is the only value.
 */
package genesis.nebula.model.feed

enum class CompositeElementStrategyDTO {
    Bold
}
