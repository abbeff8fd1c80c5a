package unnamed

/** The state that a ProductOffer reports; no caller reads more of it than its type. */
interface ProviderState
