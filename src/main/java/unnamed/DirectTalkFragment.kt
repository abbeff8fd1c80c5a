/*
 * Shows a recycler list for a presenter and forwards the fragment's lifecycle to it. The presenter
 * is bound in onViewCreated and resumed and paused with the fragment. It is unbound before the
 * view is destroyed, so it no longer holds a view that is going away. The presenter drives the
 * screen through showItems, showEmpty and setLoading.
 */
package unnamed

import android.os.Bundle
import android.view.View

class DirectTalkFragment : BindingFragment<FragmentDirectTalkBinding>(FragmentDirectTalkBinding::inflate), DirectTalkScreenView, RetryListener {

    lateinit var presenter: DirectTalkPresenterContract<DirectTalkScreenView>
    lateinit var adapter: ActionAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.bindView(this, null)
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onPause() {
        presenter.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        presenter.unbindView()
        super.onDestroyView()
    }

    override fun onRetry() {
        binding.recyclerView.scrollToPosition(0)
    }

    override fun setLoading(isLoading: Boolean) = with(binding) {
        // INVISIBLE keeps the title's layout space while it is hidden.
        titleText.visibility = if (isLoading) View.VISIBLE else View.INVISIBLE
    }

    override fun showItems(items: List<NebulatalkListItem>) {
        adapter.setItems(items)
    }

    /**
     * This attaches the decoration, adapter and fixed-size setting to the recycler view. Items
     * passed to showItems reach the screen through this adapter.
     */
    override fun showEmpty() = with(binding) {
        context?.let {
            recyclerView.addItemDecoration(SpacingDecoration(it.dpToPx(16), 2))
        }
        recyclerView.adapter = adapter
        recyclerView.setHasFixedSize(true)
    }
}
