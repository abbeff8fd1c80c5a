/*
 * Runs local chat-room reads and writes against the repository held by nebulatalkLocalRoomUseCase
 * and delivers results on the Android main thread to callback objects built with this instance.
 * nebulatalkLocalRoomUseCase must be assigned before any observe or save call, or the lateinit
 * access throws.
 */
package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.Single

class NebulatalkChatRepository : LocalRoomInteractor {

	var viewModel: ChatEventView? = null
	lateinit var nebulatalkLocalRoomUseCase: ReviewRepositoryHolder

	override fun observeRoom(roomId: String): Disposable {
		val room = nebulatalkLocalRoomUseCase.repository.observeRoom(roomId)
		val observed = room.observeOn(AndroidSchedulers.mainThread())
		return observed.subscribe(ChatOfferCallback(this), LocalRoomObserveErrorHandler(this))
	}

	override fun observeRoomSummary(roomId: String): Disposable {
		val zipped = Single.zip(
			listOf(
				nebulatalkLocalRoomUseCase.repository.getRoomByUrl(roomId),
				nebulatalkLocalRoomUseCase.repository.updateRoom(TextInfo(title = roomId))
			),
			{
				// The zip function returns the array of both results unchanged, and
				// RoomSummaryMapper then interprets it.
				it
			}
		)
		// The map step comes after observeOn, so RoomSummaryMapper runs on the main thread.
		val mapped = zipped.observeOn(AndroidSchedulers.mainThread())
		val observed = mapped.map(RoomSummaryMapper(this))
		return observed.subscribe(ChatMessagesCallback(this), ErrorCallbackFunction(this))
	}

	override fun setViewModel(view: Any?) {
		// Throws ClassCastException if view is not a ChatEventView.
		viewModel = view as ChatEventView?
	}

	override fun saveMessage(info: TextInfo?): Disposable {
		// A null info throws NullPointerException here, before anything is subscribed.
		val saved = nebulatalkLocalRoomUseCase.repository.updateRoom(info!!)
		val mapped = saved.observeOn(AndroidSchedulers.mainThread())
		val observed = mapped.map(SavedMessageMapper(this))
		return observed.subscribe(ChatCallbackHandler(this), LocalRoomSaveErrorHandler(this))
	}
}
