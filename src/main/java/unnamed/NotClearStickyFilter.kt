/*
 * A predicate that passes every item except the CLEAR_STICKY action, used to filter sticky relay
 * emissions.
 */
package unnamed

import unnamed.StickyEventBus.StickyAction

val skipNotClearEvent: (Any) -> Boolean = { item -> item != StickyAction.CLEAR_STICKY }
