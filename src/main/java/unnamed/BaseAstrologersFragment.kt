/*
 * Base for astrologer grid screens. Subclasses supply the binding, the recycler view and the
 * loading view, and the adapter and presenter are assigned later. Item updates go straight to the
 * adapter, while showLoading, showContent and showError switch between the list and the loading
 * view. The grid has two columns, and the presenter follows the fragment's resume, pause and view
 * teardown. astrologersAdapter and presenter must be set before the list, retry or lifecycle
 * methods run, or they throw.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import genesis.nebula.module.common.view.LoadingView

abstract class BaseAstrologersFragment<P : AstrologerListPresenter<*>, VB : ViewBinding> :
    BindingFragment<VB>, AstrologerListView {

    constructor(bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB) : super(
        bindingInflater,
    )

    abstract val recyclerView: RecyclerView
    lateinit var astrologersAdapter: ChatMessageList
    abstract val loadingView: LoadingView
    lateinit var presenter: P

    final override fun setItems(items: List<ChatComponent>) {
        astrologersAdapter.setItems(items)
    }

    final override fun addItems(items: List<ChatComponent>) {
        astrologersAdapter.addItems(items)
    }

    /**
     * Only the loader shows; the list is hidden until showContent.
     */
    override fun showLoading() {
        recyclerView.visibility = View.GONE
        loadingView.showLoading()
    }

    override fun hideLoading() {
        showContent()
    }

    override fun showContent() {
        // the view binding has to be attached here
        _binding!!
        loadingView.hideLoading()
        recyclerView.visibility = View.VISIBLE
    }

    override fun showError(error: ErrorKind) {
        recyclerView.visibility = View.GONE
        loadingView.showError(error)
    }

    final override fun setupRecyclerView() {
        // With no attached context nothing is set up, so the list gets no layout manager, adapter
        // or spacing.
        context?.let { context ->
            val layoutManager = GridLayoutManager(context, 2).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // Cards the adapter reports as collapsible, expanded or expandable fill
                        // the whole row of two. All others take one cell.
                        return if (astrologersAdapter.canCollapse(position) ||
                            astrologersAdapter.isExpanded(position) ||
                            astrologersAdapter.canExpand(
                                position,
                            )
                        ) {
                            spanCount
                        } else {
                            1
                        }
                    }
                }
            }

            recyclerView.run {
                this.layoutManager = layoutManager
                adapter = astrologersAdapter
                addItemDecoration(AstrologerGridSpacingDecoration(context))
            }
        }
    }

    final override fun setupRetry() {
        loadingView.setRetryAction { presenter.onRefresh() }
    }

    /**
     * Without an attached activity no toast is shown and null is returned.
     */
    override fun showToast(message: String): Unit? {
        return activity?.let {
            Toast.makeText(it, message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The presenter drops its view before the fragment's own view teardown runs.
     */
    override fun onDestroyView() {
        presenter.unbindView()
        super.onDestroyView()
    }

    /**
     * The presenter pauses before, and resumes after, the fragment's own callback.
     */
    final override fun onPause() {
        presenter.onPause()
        super.onPause()
    }

    final override fun onResume() {
        super.onResume()
        presenter.onResume()
    }
}
