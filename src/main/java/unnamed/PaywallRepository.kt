package unnamed

interface PaywallRepository : BaseContract {
    /**
     * May return null, so callers must check before use.
     */
    fun getProfile(): UserProfile?

    fun purchase(request: RequestBody2Purchase): n82<*>

    fun submit(id: String, body: RequestBody2): n82<*>

    fun update(id: String, body: RequestBody2): n82<*>
}
