package unnamed

/** The state that a StateProvider2 reports; no caller reads more of it than its type. */
interface ProviderState
