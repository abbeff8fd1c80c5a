package unnamed

class NebulatalkChatRepository : LocalRoomInteractor {

	/**
	 * Both fields must be set before any observe or save call.
	 */
	lateinit var viewModel: ChatEventView
	lateinit var nebulatalkLocalRoomUseCase: ReviewRepositoryHolder

	override fun observeRoom(roomId: String): ChatFlow {
		val room = nebulatalkLocalRoomUseCase.repository.getRoom(roomId)
		// Results are delivered on the callback scheduler.
		val observed = SingleHelpers.observeOn(room, room, SchedulerProvider.callbackScheduler())
		val observer = ChatFlow(ChatOfferCallback(this), ErrorHandlerFunction2(this))
		observed.subscribe(observer)
		return observer
	}

	override fun observeRoomSummary(roomId: String?): ChatFlow {
		val zipped = SingleResult.zip(
			listOf(
				nebulatalkLocalRoomUseCase.repository.getRoomSummary(roomId),
				nebulatalkLocalRoomUseCase.repository.saveMessage(TextInfo(title = roomId))
			),
			{
				// Passes the zipped results list through unchanged; RoomSummaryMapper handles it
				// next.
				it
			}
		)
		val mapped = TransformedSingle(zipped, RoomSummaryMapper(this))
		val observed = SchedulerSingle(mapped, SchedulerProvider.callbackScheduler())
		val observer = ChatFlow(ChatMessagesCallback(this), ErrorCallbackFunction(this))
		observed.subscribe(observer)
		return observer
	}

	override fun setViewModel(view: Any) {
		// Throws ClassCastException if view is not a ChatEventView.
		viewModel = view as ChatEventView
	}

	override fun saveMessage(info: TextInfo?): ChatFlow {
		val saved = nebulatalkLocalRoomUseCase.repository.saveMessage(info)
		val mapped = TransformedSingle(saved, SavedMessageMapper(this))
		val observed = SchedulerSingle(mapped, SchedulerProvider.callbackScheduler())
		val observer = ChatFlow(ChatCallbackHandler(this), ErrorHandlerAction3(this))
		observed.subscribe(observer)
		return observer
	}
}
