package unnamed

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

class SelectButtonsFragment2 : BindingFragment<FragmentSelectButtonsBinding>(FragmentSelectButtonsBinding::inflate), ScreenCallbacks11 {

    companion object {
        /**
         * The prompt is stored under "duration_arg", and the presenter gets the whole arguments
         * bundle in onViewCreated.
         */
        fun newInstance(args: SetupPrompt.TypedPrompt): SelectButtonsFragment2 {
            val fragment = SelectButtonsFragment2()
            fragment.arguments = BundleUtils.bundleOf(
                "duration_arg" to args
            )
            return fragment
        }
    }

    lateinit var presenter: SelectButtonsPresenter<ScreenCallbacks11>

    override fun onClose() {
        with(binding) {
            // The button starts disabled here and is enabled only by the change listener set in
            // onItemsSelected.
            actionButton.isEnabled = false
            actionButton.setOnClickListener(ButtonClickListener(16, this, this@SelectButtonsFragment2))
        }
    }

    override fun onItemsSelected(answers: Array<TimeTogetherOption>) {
        with(binding)   {
            buttonsContainer.buttons = answers.toList()
            buttonsContainer.setButtonsChangeListener {
                // This listener only ever enables the button; any change in the button group is
                // enough.
                actionButton.isEnabled = true
            }
        }
    }

    override fun onDataLoaded(args: SetupPrompt) {
        // The cast throws ClassCastException for any prompt that is not a TypedPrompt.
        val timerPrompt = args as SetupPrompt.TypedPrompt
        val durationTitleRes = when (timerPrompt.type) {
            ReconnectionMode.CreateNew -> 2131953166
            else -> 2131953169
        }
        binding.titleView.setText(getString(durationTitleRes))
    }

    override fun onItemSelected(text: TimeTogetherOption) {
        // A null context skips the selection; otherwise it is deferred to a later main-thread
        // message.
        context?.let {
            Handler(Looper.getMainLooper()).post(
                TaskRunnable(1, binding.buttonsContainer, text.getTitle(it))
            )
        }
    }

    override fun onDestroyView() {
        // Unbinding before super stops the presenter calling into the view while it is being torn
        // down.
        presenter.unbindView()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.bindView(this, arguments)
    }
}
