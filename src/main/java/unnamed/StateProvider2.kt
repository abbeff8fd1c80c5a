package unnamed

/**
 * Exposes the current ProviderState through a single getter for callers to query.
 */
interface StateProvider2 {
	fun getState(): ProviderState
}
