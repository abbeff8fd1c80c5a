package unnamed

/**
 * A presenter of a view that is never null; contravariant in V, as ViewPresenter is.
 */
interface StateValue<in V : Any> : ViewPresenter<V>
