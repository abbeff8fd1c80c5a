/*
 * A screen driven by its presenter through the ReviewCallbacks methods. It binds the presenter in
 * onViewCreated, unbinds it in onDestroyView, and forwards pause and resume. The callbacks set the
 * adapter, toolbar, loading-view states and toast messages, and back presses go to the presenter.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import genesis.nebula.R
import javax.inject.Inject

class NotificationSettingsFragment : ViewBindingScreenFragment<FragmentSettingsNotificationBinding>(FragmentSettingsNotificationBinding::inflate), ReviewCallbacks {

	@Inject lateinit var presenter: NotificationSettingsPresenterContract<ReviewCallbacks>
	@Inject lateinit var menuAdapter: RecyclerAdapter<ActionHolder>

	override fun showItems(items: List<ActionHolder>) {
		menuAdapter.setItems(items)
	}

	override fun showLoading() {
		viewBinding.toolbar.backButton.setOnClickListener(BackButtonClickListener(this, 25))
	}

	override fun hideLoading() {
		viewBinding.recyclerView.adapter = menuAdapter
	}

	override fun onBack() {
		viewBinding.toolbar.title.text = getString(R.string.title_notification_settings)
		viewBinding.toolbar.root.applyTopMargin()
	}

	override fun onRetry() {
		viewBinding.loadingView.showLoading()
	}

	override fun onClose() {
		viewBinding.loadingView.hideLoading()
	}

	override fun onSelect(error: ErrorKind) {
		viewBinding.loadingView.showError(error)
	}

	override fun onRefresh() {
		// Retry from the loading view calls presenter.onRelease.
		viewBinding.loadingView.setRetryAction { presenter.onRelease() }
	}

	override fun showMessage(message: String) {
		val context: Context? = context
		// context is null once the fragment is detached, and then the message is dropped.
		if (context != null) {
			Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
		}
	}

	/**
	 * Enabled from the start, so it handles back presses while the fragment is at least started
	 * and is removed when the fragment is destroyed.
	 */
	val backPressedCallback: OnBackPressedCallback =
		object : OnBackPressedCallback(true) {
			override fun handleOnBackPressed() {
				presenter.onBackPressed()
			}
		}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Registering with this fragment as owner ties the callback to the fragment's lifecycle.
		requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) = presenter.bindView(this, null)

	override fun onDestroyView() {
		// The presenter is unbound before the base class tears the view down.
		presenter.unbindView()
		super.onDestroyView()
	}

	override fun onPause() {
		super.onPause()
		presenter.onPause()
	}

	override fun onResume() {
		super.onResume()
		presenter.onResume()
	}

	companion object {
		const val DEFAULT_POSITION = 0
	}
}
