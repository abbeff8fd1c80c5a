/*
 * Renders the astrologer catalog screen as a passive view that a presenter drives through
 * AstrologersCategoriesView, ToastView and the fragment lifecycle. onViewCreated binds the
 * presenter, and onDestroyView unbinds it before the view is torn down. onPause and onResume are
 * forwarded in between. The presenter then calls the show and hide methods, which switch the
 * loading view, feed, swipe-to-refresh container and empty state between loading, content, error
 * and empty. User taps on retry, refresh, back, balance and chats go back to the presenter.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.widget.Toast

@Suppress("TooManyFunctions")
class AstrologersCategoriesFragment : BindingFragment<AstrologersCategoriesBinding>(
    AstrologersCategoriesBinding::inflate
), ToastView, AstrologersCategoriesView {

    /**
     * Must be assigned before onViewCreated, since bindView and every listener read it; reading it
     * unset throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: AstrologersCategoriesPresenter<AstrologersCategoriesView>

    /**
     * Must be set before setupRecyclerView runs; showItems replaces the adapter's items through
     * setItems, while appendItems goes through updateItems.
     */
    lateinit var adapter: AstrologersCategoriesAdapter

    override fun setupRetry() {
        // A retry tap only forwards setRefreshing(true); this fragment changes no views itself
        // until the presenter calls back.
        binding.loadingView.setRetryAction {
            presenter.setRefreshing(true)
        }
    }

    /**
     * Hides everything except the loading view, including the empty state, which showContent does
     * not bring back.
     */
    override fun showLoading() {
        binding.apply {
            loadingView.showLoading()
            feed.visibility = View.GONE
            swipeToRefresh.visibility = View.GONE
            emptyStateView.root.visibility = View.GONE
        }
    }

    override fun showContent() {
        binding.apply {
            loadingView.hideLoading()
            feed.visibility = View.VISIBLE
            swipeToRefresh.visibility = View.VISIBLE
        }
    }

    /**
     * Unlike showLoading, this leaves the empty state view as it was.
     */
    override fun showError(error: ErrorKind) {
        binding.apply {
            feed.visibility = View.GONE
            loadingView.showError(error)
            swipeToRefresh.visibility = View.GONE
        }
    }

    override fun showEmptyState() {
        binding.apply {
            emptyStateView.root.visibility = View.VISIBLE
            swipeToRefresh.visibility = View.GONE
        }
    }

    override fun hideEmptyState() {
        binding.apply {
            emptyStateView.root.visibility = View.GONE
            swipeToRefresh.visibility = View.VISIBLE
        }
    }

    override fun setupRecyclerView() {
        binding.feed.adapter = adapter
        binding.feed.apply {
            // The spacing is 24 dp converted to pixels with the feed's own context; the second
            // argument is passed as given.
            addItemDecoration(SpacingDecoration(context.dpToPx(24), 2))
        }
    }

    override fun showItems(items: List<CatalogItem>) {
        adapter.setItems(items)
    }

    override fun setupRefresh() {
        binding.swipeToRefresh.setOnRefreshListener {
            presenter.onRefresh()
        }
    }

    /**
     * Returns null without showing anything when the fragment has no activity, otherwise Unit
     * after the toast is shown.
     */
    override fun showToast(message: String): Unit? {
        return activity?.let {
            Toast.makeText(it, message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onDestroyView() {
        presenter.unbindView()
        super.onDestroyView()
    }

    /**
     * The presenter is told first on the way down and, in onResume, last on the way up, so it
     * always sees the fragment already resumed.
     */
    override fun onPause() {
        presenter.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Binds this fragment as the view with a null second argument, without calling super.
        presenter.bindView(this, null)
    }

    override fun scrollToTop() {
        binding.feed.smoothScrollToPosition(0)
    }

    override fun appendItems(item: ArrayList<CatalogItem>) {
        adapter.updateItems(item)
    }

    override fun hideRefresh() {
        binding.swipeToRefresh.isRefreshing = false
    }

    /**
     * INVISIBLE rather than GONE keeps the progress view's layout space inside the empty state.
     */
    override fun hideLoadingIndicator() {
        binding.emptyStateView.progress.visibility = View.INVISIBLE
    }

    override fun setupBackIcon() {
        binding.backIcon.apply {
            // The icon is set from a fixed resource id each time this runs, and the tap is
            // forwarded to the presenter.
            setImageDrawable(loadDrawableResource(context, 2131232562))
            setOnClickListener {
                presenter.onBackClick()
            }
        }
    }

    override fun showKeenOffer(keenOffer: PriceChange) {
        binding.keenOffer.setModel(keenOffer)
        binding.keenOffer.visibility = View.VISIBLE
    }

    override fun hideKeenOffer() {
        binding.keenOffer.visibility = View.GONE
    }

    override fun showBalance(balance: Float, productId: Int) {
        binding.apply {
            // Animates from the view's current value to the new balance with an empty completion
            // callback.
            this.balance.animateTo(balance, productId) {}
        }
    }

    override fun showBalanceAndTitle(balance: Float, productId: Int, title: String, isSubscribed: Boolean) {
        binding.apply {
            this.title.setText(title)
            this.balance.apply {
                // Sets the value directly without animation, so a later showBalance animates
                // starting from this balance.
                currentValue = balance
                setText(balance.formatBalance(productId))
                setOnClickListener {
                    presenter.onBalanceClick()
                }
            }
            this.chatsButton.apply {
                // The chats button shows only when not subscribed, and its tap opens the paywall
                // with the catalog context.
                visibility = if (!isSubscribed) View.VISIBLE else View.GONE
                setOnClickListener {
                    presenter.showPaywall(AstrologerChatEvent.ChatlistScreenOpen.ChatlistContext.FromCatalog)
                }
            }
            this.title.applyTopMargin()
        }
    }

    override fun updateChatIcon(isSubscribed: Boolean) {
        binding.apply {
            // The else-if branch catches every false value, so exactly one of the two fixed icons
            // is always set.
            if (isSubscribed)
                chatsButton.setImageResource(2131232548)
            else if (isSubscribed == false)
                chatsButton.setImageResource(2131232547)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
