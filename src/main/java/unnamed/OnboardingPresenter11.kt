/*
 * Drives a room-selection step that runs either inside onboarding or standalone, as chosen by a
 * bundle flag when the view attaches. onViewAttached sets up the view, the disposables and the
 * page. showContent then observes rooms and renders them as switches, marking those whose ids the
 * page has selected. showLoading acts on the selection: inside onboarding it posts a
 * page-completed event, and otherwise it fetches the selected rooms. updateButtonState keeps input
 * enabled while rooms are not yet loaded or while something is selected.
 */
package unnamed

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import java.io.IOException
import io.reactivex.disposables.CompositeDisposable

class OnboardingPresenter11(
) : LocalRoomsOnboardingPresenterContract {

	lateinit var interactor: PaywallFactory

	lateinit var router: OnboardingRouter2

	lateinit var analyticsService: AnalyticsService

	var view: ChatInputView? = null

	var isOnboarding = false

	/**
	 * Null before attach and after unbind, so any add made at those times is skipped.
	 */
	var disposables: CompositeDisposable? = null

	var page: CommunityStep? = null

	var roomsLoaded = false

	override fun showLoading() {
		val page = page ?: return

		page.communities?.let {
			analyticsService.logEvent(NtLocalroomsSelectRoom(it))
		}

		when {
			isOnboarding -> {
				StickyEventBus.postEvent(OnboardingPageCompletedEvent(page))
			}

			else -> {
				val rooms = page.communities ?: return
				disposables?.add(
					interactor.fetchRooms(
						RoomIdsRequest(rooms),
						RoomsSuccessHandler(this),
						SilentErrorHandler
					)
				)
			}
		}
	}

	override fun showContent() {
		if (!isOnboarding) {
			view?.close()
		}

		disposables?.add(
			interactor.observeRooms(
				{ allRooms ->
					if (allRooms.isNotEmpty()) {
						// Empty emissions never reach this line, so roomsLoaded stays false until
						// a non-empty list arrives.
						roomsLoaded = true
						val handler = OnboardingToggleHandler(this)
						view?.showChatMessages(
							allRooms.map {
								// Example: with selected ids r1 and rooms r1 and r2, only r1 is
								// marked as selected.
								val selected = page?.communities?.contains(it.id) == true
								SwitchItem(
									title = it.id,
									subtitle = it.name,
									isSelected = selected,
									callback = handler
								)
							}
						)

						view?.showLoader()
						updateButtonState()
					}
				},
				{
					it.message
					if (!isOnboarding) {
						view?.showLoader()
						if (it is IOException) {
							view?.showError(ErrorKind.INTERNET)
						} else {
							view?.showError(ErrorKind.UNKNOWN)
						}
					}
				}
			)
		)
	}

	override fun showError() {
		router.close()
	}

	override fun onViewAttached(view: Any, bundle: Bundle?) {
		this.view = view as ChatInputView

		disposables = CompositeDisposable()
		isOnboarding = bundle?.getBoolean("onbording") ?: false

		// A page that is already held survives a reattach, and the bundle is read only when no
		// page is set.
		if (page == null) {
			page = if (bundle != null) {
				if (Build.VERSION.SDK_INT >= 33) {
					bundle.getSerializable("onboarding_page", CommunityStep::class.java)
				} else {
					bundle.getSerializable("onboarding_page") as? CommunityStep
				}
			} else {
				null
			}
		}
		this.view?.setButtonVisible(isOnboarding)
		this.view?.hideKeyboard()
		this.view?.setLoadingVisible(isOnboarding)

		if (!isOnboarding) {
			this.view?.setCounter(Color.parseColor("#010827"))
			this.view?.dismiss()
		}

		// Runs after disposables is created, because showContent adds its subscription there.
		showContent()
		updateButtonState()

		if (!isOnboarding) {
			analyticsService.logEvent(OptionsScreenOpen)
		}
	}

	fun updateButtonState(): Unit? {
		val view = view ?: return null
		val rooms: List<String>? = page?.communities

		// Example: with rooms loaded and nothing selected, input is disabled; before any rooms
		// have loaded, input is enabled whatever the selection.
		view.setInputEnabled(!rooms.isNullOrEmpty() || !roomsLoaded)
		return Unit
	}

	override fun unbindView() {
		disposables?.dispose()
		disposables = null
		view = null
	}
}
