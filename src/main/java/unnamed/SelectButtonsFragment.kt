/*
 * A button-choice screen for RelationshipAnswer values that drives a presenter. The presenter is
 * bound with the fragment arguments in onViewCreated and unbound in onDestroyView. showItems fills
 * the buttons. hideItems disables the action button and wires it to report the current selection.
 * addItem preselects a button by its title.
 */
package unnamed

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

class SelectButtonsFragment : BindingFragment<FragmentSelectButtonsBinding>(FragmentSelectButtonsBinding::inflate), ItemListView {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * This must be injected before onViewCreated, or the lateinit access throws.
     */
    lateinit var presenter: Listenable<ItemListView>

    override fun showItems(values: Array<RelationshipAnswer>) {
        with(binding) {
            buttonsContainer.buttons = values.toList()
            buttonsContainer.setButtonsChangeListener {
                // Any selection change enables the action button, which stays enabled afterwards.
                actionButton.isEnabled = true
            }
        }
    }

    override fun showEmpty() {
        with(binding) {
            titleView.text = getString(2131953162)
        }
    }

    override fun addItem(item: RelationshipAnswer) {
        // Nothing is selected when the fragment has no context.
        context?.let {
            with(binding) {
                val answer = item.getTitle(it)
                // The container is taken into a local now, so the posted task does not read
                // binding when it runs.
                val container = buttonsContainer
                // The buttons container applies the answer on the main thread
                Handler(Looper.getMainLooper()).post { container.selectButton(answer) }
            }
        }
    }

    override fun hideItems() = with(binding) {
        actionButton.isEnabled = false
        // If the selection is not a RelationshipAnswer, or there is none, the click does nothing.
        actionButton.setOnClickListener { (buttonsContainer.getSelectedButton() as? RelationshipAnswer)?.let { presenter.onResult(it) } }
    }

    override fun onDestroyView() {
        // The presenter is unbound before the view is torn down, so it cannot reach a destroyed
        // binding.
        presenter.unbindView()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.bindView(this, arguments)
    }

}
