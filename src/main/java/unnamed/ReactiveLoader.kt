package unnamed

class ReactiveLoader(
    val chatProvider: UserInteractor,
    val newLoadingItemProvider: AnalyticsService,
    val existingLoadingItemProvider: TimeSource,
    val responseMapper: ResponseMapper
) : ProviderSource {
    override fun provide(): ChatFlow {
        // Without a user id no chats are fetched, and a fallback single is subscribed instead.
        val single: RxSingle<*> = if (chatProvider.getUserId() == null) {
            CallableSingle(SharedCallable(7), 0)
        } else {
            val chats = chatProvider.astrologerChatRepository.getChats()
            val chained = ChainedSingle(chats, LambdaFunction(14, ChatsLoadedLambda(this)))
            val followUp = FollowUpSingle(chained, LambdaAdapter(8, ChatsResultLambda(this)))
            // Mapping and the terminal step come after this, so they run on the main thread.
            val observed = ObserveOnSingle(followUp, UiSchedulers.mainThread())
            val mapped = MapSingle(observed, LambdaMapper(1, ChatsMapLambda))
            TerminalSingle(mapped, SharedFunction(27))
        }
        return single.subscribe()
    }
}
