/*
 * Presents nearby rooms. On attach it registers itself with the interactor and requests location,
 * and each location fix starts a room load for that point. onResult builds the room list from a
 * NearbyRooms value, stores it in rooms and sends it to the view, while onError turns failures
 * into an error state. While resumed, bus events reload rooms for the last location, scroll to a
 * room or update a room's notification state, each found by roomId in rooms. unbindView drops the
 * view and the pending load.
 */
package unnamed

import android.os.Bundle
import com.google.android.gms.maps.model.LatLng
import java.io.IOException
import io.reactivex.disposables.CompositeDisposable
import unnamed.AnalyticsEvent3.CreateRoomTap
import unnamed.AnalyticsEvent3.NearbyScreenOpen

class MapPresenter(
) : RoomsPresenterBase<PanelView>(), LifecycleScreen<NearbyRoomsView>, ResponseCallback {

	/**
	 * Must be injected before onViewAttached, which calls attachView on it.
	 */
	lateinit var interactor: LocalRoomSearchContract

	/**
	 * Only the latest load stays subscribed, because each new load disposes the previous one
	 * first.
	 */
	var locationSubscription: io.reactivex.disposables.Disposable? = null

	/**
	 * Kept so that refresh events in onResume can reload without waiting for a new location fix.
	 */
	var lastLocation: LatLng? = null

	/**
	 * The list last sent to the view. It is null until onResult first builds a list, and the event
	 * handlers search it by roomId.
	 */
	var rooms: ArrayList<RoomListItem>? = null

	override fun onError(throwable: Throwable) {
		(view as? NearbyRoomsView)?.hideEmptyState()
		throwable.message
		// An IOException maps to the internet error, and any other throwable maps to the unknown
		// error.
		if (throwable is IOException) {
			(view as? NearbyRoomsView)?.showError(ErrorKind.INTERNET)
		} else {
			(view as? NearbyRoomsView)?.showError(ErrorKind.UNKNOWN)
		}
	}

	override fun requestLocation() {
		(view as? NearbyRoomsView)?.showEmptyState()
		locationManager.setOnFilter { response ->
			when (response) {
				is Dimension.Bounds -> {
					val location = LatLng(response.latitude, response.longitude)
					lastLocation = location
					locationSubscription?.dispose()
					locationSubscription = interactor.load(
						GeoPoint(location.latitude, location.longitude)
					)
				}

				is Dimension.Fill -> {
					(view as? CloseClickView)?.onCloseClicked()
					(view as? NearbyRoomsView)?.hideEmptyState()
				}

				is Dimension.Auto -> {
					(view as? NearbyRoomsView)?.hideEmptyState()
				}
			}
		}
	}

	override fun onViewAttached(screen: Any, bundle: Bundle?) {
		val screenView = screen as NearbyRoomsView
		// The view is set before attachView and requestLocation, so anything those calls trigger
		// already finds it.
		view = screenView
		interactor.attachView(this)

		screenView.showRetry()
		screenView.showPaywall()
		screenView.showProgress()
		screenView.scrollToEnd()
		screenView.hideKeyboard()

		requestLocation()

		analyticsService.logEvent(NearbyScreenOpen)
	}

	override fun onBackPressed() {
		(baseView as PanelView).dismiss()
	}

	override fun onStop() {
		(baseView as PanelView).showLoading()
		analyticsService.logEvent(CreateRoomTap)
	}

	override fun onPause() {
		// Uses the same key under which onResume stores its subscriptions.
		StickyEventBus.removeSticky(this)
	}

	override fun onResume() {
		val subscriptions = StickyEventBus.subscriptions
		val bus = StickyEventBus.bus

		val onRoomsRefresh: (RoomsRefreshEvent) -> Unit = {
			lastLocation?.let { nonNullLocation ->
				locationSubscription?.dispose()
				locationSubscription = interactor.load(
					GeoPoint(nonNullLocation.latitude, nonNullLocation.longitude)
				)
			}
		}
		val refreshSubscription = bus.ofType(RoomsRefreshEvent::class.java)
			.subscribe(StickyEventBus.EventConsumer(onRoomsRefresh))
		// All three subscriptions go into one CompositeDisposable stored under this presenter. The
		// first lookup creates it and the later ones find it, so each onResume adds three more to
		// it.
		var refreshDisposables = subscriptions[this]
		if (refreshDisposables == null) {
			refreshDisposables = CompositeDisposable()
			subscriptions[this] = refreshDisposables
		}
		refreshDisposables.add(refreshSubscription)

		// Example: with rooms whose ids are a, b and c, an event value of b scrolls to position 1.
		// An unknown id or a null rooms list gives -1, and nothing scrolls.
		val onScrollToRoom: (ScrollToRoomEvent) -> Unit = {
			val position = rooms?.indexOfFirst { room ->
				room.roomId == it.value
			} ?: -1

			if (position != -1) {
				(view as? NearbyRoomsView)?.setScrollPosition(position = position)
			}
		}
		val scrollSubscription = bus.ofType(ScrollToRoomEvent::class.java)
			.subscribe(StickyEventBus.EventConsumer(onScrollToRoom))
		var scrollDisposables = subscriptions[this]
		if (scrollDisposables == null) {
			scrollDisposables = CompositeDisposable()
			subscriptions[this] = scrollDisposables
		}
		scrollDisposables.add(scrollSubscription)

		val onRoomNotification: (RoomNotificationEvent) -> Unit = {
			val position = rooms?.indexOfFirst { room ->
				room.roomId == it.roomId
			} ?: -1

			if (position != -1) {
				// The stored item is updated in place, and then the view is asked to refresh that
				// position.
				rooms?.get(position)?.notificationState = it.notificationState
				(view as? NearbyRoomsView)?.setUnreadCount(position)
			}
		}
		val notificationSubscription = bus.ofType(RoomNotificationEvent::class.java)
			.subscribe(StickyEventBus.EventConsumer(onRoomNotification))
		var notificationDisposables = subscriptions[this]
		if (notificationDisposables == null) {
			notificationDisposables = CompositeDisposable()
			subscriptions[this] = notificationDisposables
		}
		notificationDisposables.add(notificationSubscription)
	}

	override fun unbindView() {
		view = null
		// Setting the subscription to null afterwards makes a second unbind a no-op.
		locationSubscription?.dispose()
		locationSubscription = null
	}

	override fun onResult(catalog: NearbyRooms) {
		(view as? NearbyRoomsView)?.hideEmptyState()

		val paywalls = catalog.paywalls
		// A null list counts as not empty, so input is enabled only when both lists are present
		// and empty.
		val isEmpty = paywalls != null && paywalls.isEmpty()

		val categories = catalog.categories
		val categoriesEmpty = categories != null && categories.isEmpty()

		// Example: empty paywalls with null categories disables input and shows an empty list.
		// When both lists are empty, input is enabled, and rooms and the shown list stay
		// unchanged.
		val isInputEnabled = isEmpty && categoriesEmpty

		(view as? NearbyRoomsView)?.setInputEnabled(isInputEnabled)

		if (!isInputEnabled) {
			val list = ArrayList<RoomListItem>()

			// Categories come first, in the order received, and paywalls follow, sorted by
			// RoomComparator.
			if (categories != null) {
				list.addAll(categories)
			}

			val bonusItems = paywalls?.let {
				it.sortedWith(
					RoomComparator<RoomListItem>()
				)
			}
			if (bonusItems != null) {
				list.addAll(bonusItems)
			}

			// Clicking an item opens it as a local room, with its roomId as the query.
			list.map { item ->
				item.onClick = {
					(baseView as PanelView).showState(
						state = OpenRoom(
							query = item.roomId,
							filterType = RoomType.LOCAL_ROOM
						)
					)
				}
			}
			// Stored before it is shown, so later events index the same list the view displays.
			this@MapPresenter.rooms = list
			(view as? NearbyRoomsView)?.showMessages(list)
		}
	}
}
