package unnamed

/**
 * The balance repository's remote source: the app's API.
 */
class BalanceRemote {
    /**
     * Must be assigned before the first call, or reading it throws.
     */
    lateinit var api: NebulaApi
}
