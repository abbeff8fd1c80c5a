/*
 * Screen that lists chat reviews and implements the view interface its presenter drives. The
 * presenter is bound with the fragment arguments once the view exists. It is started and stopped
 * along with the fragment and unbound before the view is destroyed. The list container and the
 * empty-state view are toggled through setEmptyState. Showing reviews first hides the empty state
 * and then shows the bottom shadow; an error hides the shadow again.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import genesis.nebula.R

class AstrologerChatsReviewFragment : BindingFragment<ChatsReviewBinding>(ChatsReviewBinding::inflate), ChatsReviewView {

    companion object {

        private const val DEFAULT_POSITION = 0

    }

    lateinit var reviewsAdapter: RecyclerAdapter<ChatComponent>

    lateinit var presenter: ChatReviewsPresenter<ChatsReviewView>

    private val layoutManager by lazy { LinearLayoutManager(context) }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        presenter.onStop()
        super.onStop()
    }

    override fun onDestroyView() {
        presenter.unbindView()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The fragment's arguments go to the presenter here, so bindView runs only once the
        // binding's views exist.
        presenter.bindView(this, arguments)
    }

    override fun loadBackground() {
        Glide.with(this)
            .load(BackgroundTagHolder.backgroundKey)
            .into(binding.backgroundImage)
    }

    override fun setupToolbar() {
        binding.toolbar.apply {
            backButton.setOnClickListener(ChatsReviewClickListener(this@AstrologerChatsReviewFragment, 21))
            toolbarTitle.text = getString(R.string.consultants_chat_reviews)
            root.applyTopMargin()
        }
    }

    override fun setupFooterButton() {
        binding.emptyStateView.apply {
            title.text = getString(R.string.consultants_chat_reviews_cta)
            button.setOnClickListener(ChatsReviewClickListener(this@AstrologerChatsReviewFragment, 24))
        }
    }

    override fun setupRecyclerView() {
        binding.reviewsRecyclerView.apply {
            adapter = reviewsAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    override fun showReviews(reviewsList: ArrayList<ChatComponent>) {
        setEmptyState(false)

        // The shadow appears only alongside a filled list; showError turns it back off.
        binding.reviewBotShadow.isVisible = true
        reviewsAdapter.setItems(reviewsList)
    }

    override fun setEmptyState(value: Boolean) {

        binding.apply {
            // The two views are always set to opposite visibility, so exactly one of the list
            // container and the empty state shows after any call.
            chatsReviewContainer.isVisible = !value
            emptyStateView.root.isVisible = value
        }
    }

    override fun showProgress() {
        binding.loadingView.showLoading()
    }

    override fun hideProgress() {
        binding.loadingView.hideLoading()
    }

    /**
     * Clears the shadow that showReviews may have turned on, then lets the loading view render the
     * error.
     */
    override fun showError(error: ErrorKind) {
        binding.reviewBotShadow.isVisible = false
        binding.loadingView.showError(error)
    }

}
