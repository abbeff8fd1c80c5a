/*
 * Presents reminder options for a dialog about an astrologer. attach casts the view, reads the
 * astrologer from the bundle and preselects its subscription option. Selecting an option updates
 * every entry's selected flag and pushes fresh copies to the view. When an astrologer is known, it
 * also replaces any running interactor request with one for the new option.
 */
package unnamed

import android.os.Build
import android.os.Bundle
import genesis.nebula.module.common.model.astrologer.Astrologer
import io.reactivex.disposables.Disposable

class DialogOptionsPresenter : DialogOptionsContract {

	var view: ItemsLoadListener? = null
	lateinit var interactor: FlowFactory
	var router: AnalyticsService? = null

	var dialogModel: Astrologer? = null
	var selectedOption: ReminderOptionItem = ReminderOptionItem()
	/**
	 * Holds the selection that was active before the latest onOptionSelected call.
	 */
	var pendingOption: ReminderOptionItem = ReminderOptionItem()

	var subscription: Disposable? = null

	val options: List<ReminderOptionItem> = ReminderOption.values().map {
		// Built once from every ReminderOption value; each item's onChange posts its argument to
		// EventBus.
		ReminderOptionItem(it, false, onChange = { back -> EventBus.post(back) })
	}

	override fun onOptionSelected(option: ReminderOptionItem) {
		var item = option
		// Captured before selectedOption changes, so it keeps the previous choice.
		pendingOption = selectedOption

		// An unselected option falls back to "Never"
		if (!item.selected) {
			item = options.first {
				it.type == ReminderOption.Never
			}
			// Mutates the shared list entry, though refreshOptions recomputes every flag from the
			// type id anyway.
			item.selected = true
		}

		selectedOption = item
		refreshOptions()

		dialogModel?.let {
			// Disposing first leaves only the latest selection's request subscribed.
			subscription?.dispose()
			subscription = interactor.create(
				SpecialistFilter(it.astrologerId, selectedOption.type.id),
				AnalyticsEventHandler(this, it),
				{ error -> view?.onError(error) }
			)
		}
	}

	override fun attach(view: Any, bundle: Bundle?) {
		// Throws ClassCastException if the view does not implement ItemsLoadListener.
		this.view = view as ItemsLoadListener
		this.view?.onComplete()

		if (bundle != null) {
			// API 33 and up use the typed overload; older versions cast the result, which yields
			// null on a type mismatch.
			val model: Astrologer? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				bundle.getSerializable(DIALOG_MODEL_KEY, Astrologer::class.java)
			} else {
				@Suppress("DEPRECATION")
				bundle.getSerializable(DIALOG_MODEL_KEY) as? Astrologer
			}
			model?.let {
				dialogModel = it
				selectOptionByType(it.subscription)
			}
		}
	}

	fun refreshOptions() {
		// Matches by type id, so an option passed in from outside still marks the list entry with
		// the same id.
		options.forEach { it.selected = it.type.id == selectedOption.type.id }
		// The view gets new ReminderOptionItem objects, not the list's own entries.
		view?.onItemsLoaded(options.map { ReminderOptionItem(it.type, it.selected, it.onChange) })
	}

	override fun selectOptionByType(type: ReminderOption) {
		// An unknown type leaves a default ReminderOptionItem selected.
		selectedOption = options.firstOrNull { it.type == type }?.also { it.selected = true } ?: ReminderOptionItem()
		refreshOptions()
	}

	private companion object {
		const val DIALOG_MODEL_KEY = "dialog_model_key"
	}
}
