/*
 * Shows one post with its replies and a reply input, as a passive view its presenter drives. The
 * presenter is bound with the fragment arguments in onViewCreated and unbound in onDestroyView.
 * Every method it calls reaches views through the binding, so those calls are valid only between
 * these two points. Loading, errors, retry, pull-to-refresh and the back button all report to the
 * presenter rather than acting on their own.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.LinearSmoothScroller
import com.bumptech.glide.Glide
import genesis.nebula.R

class PostRepliesFragment :
    BindingFragment<FragmentNebulatalkPostBinding>(BindingInflater),
    PostRepliesView {

    lateinit var presenter: PostRepliesPresenterContract<PostRepliesView>

    lateinit var adapter: ActionAdapter
    private val smoothScroller by lazy {
        LinearSmoothScroller(context)
    }
    /**
     * Enabled from the start, so every back press that reaches this callback goes to the presenter
     * instead of the default back handling.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            presenter.onBackPressed()
        }
    }

    override fun hideKeyboard() {
        val repliesView = binding!!.chatInput
        repliesView.post { repliesView.hideKeyboard() }
    }

    override fun setupChat() {
        binding!!.chatInput.chat.apply {
            val top = paddingTop
            val bottom = paddingBottom
            // Horizontal padding is cleared while the vertical padding is kept.
            setPadding(0, top, 0, bottom)
            adapter = this@PostRepliesFragment.adapter
        }
    }

    override fun showComments(list: List<NebulatalkListItem>) {
        adapter.setItems(list)
    }

    override fun setInput(item: ChoiceItem, switch: Boolean) {
        val repliesView = binding!!.chatInput
        // Only showInput is posted; setChatInput runs right away, so the item is set before the
        // deferred show.
        if (switch) repliesView.post { repliesView.showInput() }
        binding!!.chatInput.setChatInput(item)
    }

    override fun loadAvatar() {
        Glide.with(this)
            .load(DefaultAvatar.URL)
            .into(binding!!.chatAvatar)
    }

    override fun showToolbar() {
        binding!!.toolbar.apply {
            title.text = context?.getString(R.string.replies_enable_notifications)
            back.setOnClickListener { presenter.onBackPressed() }
            root.visibility = View.VISIBLE
        }
    }

    override fun showLoading() {
        binding!!.postView.showLoading()
        binding!!.chatInput.chat.visibility = View.INVISIBLE
        // Pull-to-refresh stays off while the loading view is shown and is turned on again in
        // hideLoading.
        binding!!.chatInput.swipeRefresh.isEnabled = false
    }

    override fun hideLoading() {
        binding!!.postView.hideLoading()
        binding!!.chatInput.chat.visibility = View.VISIBLE
        binding!!.chatInput.swipeRefresh.isEnabled = true
    }

    override fun showError(error: ErrorKind) {
        binding!!.postView.showError(error)
    }

    override fun setupRetry() {
        // Retry passes true and pull-to-refresh passes false to setLoading, which lets the
        // presenter tell the two apart.
        binding!!.postView.setRetryAction { presenter.setLoading(true) }
    }

    override fun updateItem(id: String, settings: OptionalSettings) {
        adapter.onItemClicked(id, settings)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner, so the callback is active only while
        // the fragment is started.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressCallback)
    }

    override fun onDestroyView() {
        // The retry lambda is cleared before unbinding, so the view keeps no reference to the
        // presenter.
        binding!!.postView.setRetryAction(null)
        presenter.unbindView()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.bindView(this, arguments)
    }

    override fun stopRefreshing() {
        binding!!.chatInput.swipeRefresh.isRefreshing = false
    }

    override fun setupRefresh() {
        binding!!.chatInput.swipeRefresh.setOnRefreshListener { presenter.setLoading(false) }
    }

    override fun showToast(description: String?): Unit? = context?.let { Toast.makeText(it, description, Toast.LENGTH_SHORT).show() }

    override fun scrollToPosition(position: Int) {
        val setTargetChatRoom = smoothScroller
        // One scroller is reused; setting a new target before starting replaces the previous one.
        setTargetChatRoom.targetPosition = position
        binding!!.chatInput.chat.layoutManager?.startSmoothScroll(setTargetChatRoom)
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
