package unnamed

/**
 * The payment repository's remote source: the app's API.
 */
class PaymentRemote {
    /**
     * Must be assigned before the first call, or reading it throws.
     */
    lateinit var api: NebulaApi

    fun api(): NebulaApi = api
}
