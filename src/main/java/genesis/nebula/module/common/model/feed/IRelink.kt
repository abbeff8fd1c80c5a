/*
 * Feed item with a click action; because the parameter type is Nothing, implementers may override
 * it with an action taking any type, such as Any.
 */
package genesis.nebula.module.common.model.feed

interface IRelink : FeedItem {
    val action: (Nothing) -> Unit
}
