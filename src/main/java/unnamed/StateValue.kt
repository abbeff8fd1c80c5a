package unnamed

/**
 * Read-only view whose values are never null; covariant in V.
 */
interface StateValue<out V : Any> : ViewPresenter<V>
