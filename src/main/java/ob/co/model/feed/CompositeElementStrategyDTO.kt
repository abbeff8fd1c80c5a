/*
 * Lists the styling strategies a composite element can carry.
 */
package ob.co.model.feed

enum class CompositeElementStrategyDTO{
    Bold
}
