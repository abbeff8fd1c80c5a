/*
 * Strategy for a composite element, with Bold as its only constant.
 */
package ob.co.data.entity.feed

enum class CompositeElementStrategyEntity{
    Bold
}
