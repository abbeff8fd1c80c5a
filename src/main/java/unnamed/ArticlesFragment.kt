/*
 * Fragment that shows an article list and routes loading, error and item states from its presenter
 * to the loading view and the adapter. The presenter is bound to this fragment in onViewCreated
 * and unbound in onDestroyView, and lifecycle pause and resume are forwarded to it. Both lateinit
 * fields must be set before the view is created.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import genesis.nebula.R

class ArticlesFragment :
    BindingFragment<FragmentArticlesBinding>(
        ArticlesBindingInflater
    ), ArticlesScreenView, RetryListener {

    lateinit var articlesAdapter: RecyclerAdapter<ChatComponent>
    lateinit var presenter: LifecyclePresenterView<ArticlesScreenView>

    override fun onDestroyView() {
        // The presenter lets go of this view before super.onDestroyView runs.
        presenter.unbindView()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.bindView(this, null)
    }

    override fun onPause() {
        // The presenter is told of a pause before super, and of a resume only after super, so it
        // always sees a running fragment.
        presenter.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun showLoading() {
        binding.loadingView.showLoading()
    }

    override fun hideLoading() {
        binding.loadingView.hideLoading()
    }

    override fun showFilter(error: ErrorKind) {
        binding.loadingView.showError(error)
    }

    override fun showItems(items: List<ChatComponent>) {
        articlesAdapter.setItems(items)
    }

    override fun showEmptyState() {
        binding.loadingView.setRetryAction {
            presenter.onDestroy()
        }
    }

    override fun showTitle(title: String) {
        // Once the fragment is detached, context is null and no toast is shown.
        context?.let {
            Toast.makeText(it, title, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onRefresh() = with(binding.recyclerView) {
        adapter = articlesAdapter
        // The divider is added only if the drawable resolves.
        ContextCompat.getDrawable(context, R.drawable.shape_divider_article)
            ?.let { addItemDecoration(DividerItemDecoration(it, true)) }
        setHasFixedSize(true)
    }

    override fun onRetry() = with(binding) {
        // Scrolls the list smoothly back to its first item.
        binding.recyclerView.smoothScrollToPosition(0)
    }

}
