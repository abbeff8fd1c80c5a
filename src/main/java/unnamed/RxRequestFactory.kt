package unnamed

class RxRequestFactory(val dataSource: RemoteConfig, val userRepository: UserRepository, val config: GooglePayPurchaser) : ResultSource {

    override fun subscribe(function: (Any?) -> Unit): ConsumerObserver<*> {
        val request = userRepository.source.request()
        val combined = StreamCombiner.combine(request, request, MainScheduler.get())
        // Errors reach the callback as null, so failure looks the same as a null result.
        val observer = ConsumerObserver<Any?>(
            { result -> function(result) },
            { function(null) }
        )
        combined.subscribe(observer)
        return observer
    }
}
