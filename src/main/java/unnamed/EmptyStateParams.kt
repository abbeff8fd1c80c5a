/*
 * Bundles an empty-state view model with its status owner, key and per-tick callback.
 */
package unnamed

class EmptyStateParams(val owner: ResultStatus, val emptyStateViewModel: EmptyStateViewModel, val key: String, onTick: TickCallback) : ActionItem.Receiver {
    val onTick: (Long) -> Unit = onTick
}
