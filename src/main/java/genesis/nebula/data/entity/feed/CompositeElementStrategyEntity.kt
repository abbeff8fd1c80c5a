/*
 * The styling strategies a composite element can use; Bold is the only one.
 */
package genesis.nebula.data.entity.feed

enum class CompositeElementStrategyEntity {
    Bold
}
