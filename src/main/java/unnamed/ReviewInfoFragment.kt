/*
 * Shows a list of reviews: the injected presenter is bound with the fragment arguments in
 * onViewCreated, pushes items, empty state and end of loading back through ItemsView, and is
 * unbound in onDestroyView.
 */
package unnamed

import android.os.Bundle
import android.view.View
import javax.inject.Inject

class ReviewInfoFragment() : BindingFragment<ReviewInfoBinding>(ReviewInfoBindingInflater), ItemsView {

    @Inject
    lateinit var presenter: PagedPresenter<ItemsView>

    @Inject
    lateinit var reviewsAdapter: RecyclerAdapter<ReviewListItem>

    override fun showItems(items: List<ReviewListItem>) {
        reviewsAdapter.setItems(items)
    }

    /**
     * On an empty result the action button sends a back press.
     */
    override fun showEmpty() {
        binding.actionButton.setOnClickListener { requireActivity().onBackPressed() }
    }

    /**
     * The recycler gets its adapter only here, so items set earlier appear once loading ends.
     */
    override fun hideLoading() {
        binding.recyclerView.apply {
            addItemDecoration(SpacingDecoration(24.toPx(), 2))
            adapter = reviewsAdapter
        }
    }

    /**
     * Unbinds before the superclass teardown runs.
     */
    override fun onDestroyView() {
        presenter.unbindView()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.bindView(this, arguments)
    }
}
