/*
 * Presenter for an onboarding step where the user picks a zodiac sign. bindView restores the step
 * from saved state if none is held, attaches itself to the interactor and starts loading. onLoaded
 * receives the sign list and shows it behind a leading unselected entry. onProgress maps picker
 * positions back onto that list to set the step's selection, and onComplete posts the step as a
 * completed-page event.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.os.Bundle
import genesis.nebula.R

class DifferentSignPresenter : ProgressCallback<DifferentSignScreenView>, ZodiacSignsView {

	lateinit var context: Context

	lateinit var interactor: ZodiacSignPresenterContract

	lateinit var analyticsService: AnalyticsService

	private var view: DifferentSignScreenView? = null
	private var onboardingPage: OnboardingStep.DifferentSignStep? = null
	private var zodiacList: List<PlanResult> = listOf()

	override fun bindView(view: DifferentSignScreenView, savedState: Bundle?) {
		this.view = view

		// A step already held takes priority over the bundle, so rebinding keeps an earlier
		// selection.
		if (onboardingPage == null) {
			onboardingPage = if (savedState != null) {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
					savedState.getSerializable("onboarding_page", OnboardingStep.DifferentSignStep::class.java)
				} else {
					savedState.getSerializable("onboarding_page") as? OnboardingStep.DifferentSignStep
				}
			} else {
				null
			}
		}

		interactor.attachView(this)
		interactor.load()

		view.onDismiss()
		analyticsService.logEvent(
			OnboardingEvent.DifferentSignScreenOpen()
		)
	}

	override fun unbindView() {
		view = null
		interactor.attachView(null)
	}

	override fun onProgress(i: Int) {
		// Position 0 is the unselected entry, so i 1 maps to zodiacList[0], while i 0 gives null
		// and leaves the selection unchanged.
		val zodiac = zodiacList.getOrNull(i - 1)

		zodiac?.let {
			onboardingPage?.apply {
				selection = zodiacSignOf(it.sign)
			}
		}
	}

	override fun onComplete() {
		onboardingPage?.let {
			Disposables.postEvent(OnboardingPageCompletedEvent(it))
		}
	}

	override fun onLoaded(zodiacListDTO: List<PlanResult>) {
		this.zodiacList = zodiacListDTO

		val unselectedItem = context.getString(R.string.onboarding_zodiac_unselected)
		val allZodiacs = mutableListOf(unselectedItem) + zodiacListDTO.map {
			"${it.name} ${zodiacSignOf(it.sign).emoji}"
		}

		view?.onItemsLoaded(allZodiacs)

		// Restores the picker by matching the lowercased sign name inside each label. If no label
		// matches, the index passed is -1.
		onboardingPage?.selection?.let { selection ->
			view?.onItemSelected(allZodiacs.indexOfFirst {
				it.lowercase().contains(selection.name.lowercase())
			})
		}
	}

	override fun onError(throwable: Throwable) {
		throwable.message?.let {
		}
	}
}
