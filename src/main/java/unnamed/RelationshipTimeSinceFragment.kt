/*
 * Shows TimeTogetherOption choices as selectable buttons and passes the chosen option to its
 * presenter. The presenter is bound with the fragment arguments in onViewCreated and unbound in
 * onDestroyView. While bound, it drives the title, the buttons and a restored selection through
 * the view callbacks.
 */
package unnamed

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import genesis.nebula.module.guide.relationship.onboarding.view.SelectGradientButtonsContainer.SelectButton

class RelationshipTimeSinceFragment : BindingFragment<FragmentSelectButtonsBinding>(FragmentSelectButtonsBinding::inflate), TimeTogetherView {

    companion object FragmentFactory {
        fun newInstance(args: SetupPrompt.TypedPrompt): RelationshipTimeSinceFragment {
            val fragment = RelationshipTimeSinceFragment()
            // The prompt goes into the arguments under duration_arg, and those arguments are later
            // handed to bindView.
            fragment.arguments = bundleOf(
                "duration_arg" to args
            )
            return fragment
        }
    }

    /**
     * This must be set before onViewCreated, or the access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: ProductPresenterView<TimeTogetherView>

    override fun onClose() {
        with(binding) {
            // The button starts disabled, and the change listener from onItemsSelected enables it
            // after any button change.
            actionButton.isEnabled = false
            actionButton.setOnClickListener {
                (buttonsContainer.getSelectedButton() as? TimeTogetherOption)?.let { presenter.showProduct(it) }
            }
        }
    }

    override fun onItemsSelected(answers: Array<TimeTogetherOption>) {
        with(binding)   {
            buttonsContainer.buttons = answers.toList()
            buttonsContainer.setButtonsChangeListener {
                actionButton.isEnabled = true
            }
        }
    }

    override fun onDataLoaded(args: SetupPrompt) {
        // Any prompt other than TypedPrompt throws ClassCastException here.
        val timerPrompt = args as SetupPrompt.TypedPrompt
        val durationTitleRes = when (timerPrompt.type) {
            // CreateNew picks one title string resource, and every other type picks the other.
            ReconnectionMode.CreateNew -> 2131953166
            else -> 2131953169
        }
        binding.titleView.setText(getString(durationTitleRes))
    }

    override fun onItemSelected(text: TimeTogetherOption) {
        context?.let {
            val container = binding.buttonsContainer
            val title = text.getTitle(it)
            // Posting defers the check to a later main-thread message, and first throws
            // NoSuchElementException if no button has that title.
            Handler(Looper.getMainLooper()).post {
                // The button whose text is the option's title is checked.
                (container.createViewWrapper().first { view -> view is SelectButton && view.text == title } as SelectButton).isChecked = true
                container.updateChecked(container.checkedRadioButtonId)
            }
        }
    }

    override fun onDestroyView() {
        // The presenter is unbound before the superclass tears the view down.
        presenter.unbindView()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.bindView(this, arguments)
    }
}
