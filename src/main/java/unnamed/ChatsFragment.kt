/*
 * Shows the chat list screen and passes every user action to the injected presenter. The presenter
 * is bound in onViewCreated with the arguments bundle built by create. It is unbound in
 * onDestroyView, and onResume and onPause reach it after the superclass has run. presenter must be
 * assigned before onViewCreated, and adapter must be assigned before the presenter calls
 * setupChatList.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DividerItemDecoration
import com.bumptech.glide.Glide
import genesis.nebula.R
import unnamed.AstrologerChatEvent.ChatlistScreenOpen.ChatlistContext

/**
 * Passive view for the chat list. The presenter decides what is shown and calls back through the
 * ChatTabView methods.
 */
class ChatsFragment :
    BindingFragment<FragmentAstrologerChatsBinding>(FragmentAstrologerChatsBinding::inflate), ChatTabView,
    RetryListener {

    lateinit var presenter: BaseScreen<ChatTabView>

    lateinit var adapter: RecyclerAdapter<ChatItem>

    /**
     * Registered in onCreate with the fragment as lifecycle owner, so it takes back presses only
     * while the fragment is at least started, and hands them to the presenter instead of the
     * default handling.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            presenter.onBackPressed()
        }
    }

    override fun hideKeenOffer() {
        viewBinding.keenOffer.isVisible = false
    }

    override fun setupChatList() {
        viewBinding.apply {
            chatsRecycler.adapter = adapter
            // The divider is added only when the drawable resolves, so otherwise the list has no
            // separators. Each call adds one more decoration.
            ContextCompat.getDrawable(chatsRecycler.context, R.drawable.divider_chat)?.let {
                chatsRecycler.addItemDecoration(DividerItemDecoration(chatsRecycler.context, DividerItemDecoration.VERTICAL).apply { setDrawable(it) })
            }
        }
    }

    override fun showKeenOffer(keenOffer: PriceChange) {
        viewBinding.keenOffer.setModel(keenOffer)
        viewBinding.keenOffer.isVisible = true
    }

    /**
     * The back-button flag switches between two balance entry points: true shows the balance chip
     * and hides the review button, and false does the reverse. Both views open the add-balance
     * flow.
     */
    override fun showHeader(balance: Float, balanceInCent: Int, chatTitle: String?, withBackButton: Boolean) {
        viewBinding.apply {
            toolbar.toolbarBackIb.setOnClickListener {
                presenter.onBackPressed()
            }

            toolbar.toolbarTitle.text = chatTitle

            toolbar.root.applyTopMargin()
            chatsReview.isVisible = !withBackButton
            chatsReview.setOnClickListener {
                presenter.onAddBalanceClicked()
            }

            // "balance" alone is the Float parameter here, so the view goes through the binding receiver
            this.balance.isVisible = withBackButton
            this.balance.currentValue = balance
            this.balance.setText(balance.formatBalance(balanceInCent))
            this.balance.setOnClickListener {
                presenter.onAddBalanceClicked()
            }
        }
    }

    override fun loadBackground() {
        Glide.with(this).load(BackgroundTagHolder.backgroundKey).into(viewBinding.backgroundImage)
    }

    override fun setChats(chats: ArrayList<ChatItem>) {
        adapter.setItems(chats)
    }

    /**
     * Only one of the three areas is visible at a time: the list when isVisible is false,
     * otherwise the new or old empty state, chosen by useSecondVersion. For example, (true, false)
     * shows only emptyStateOldView.
     */
    override fun showEmptyState(isVisible: Boolean, useSecondVersion: Boolean) {
        viewBinding.apply {
            chatsContainer.isVisible = !isVisible
            emptyStateView.root.isVisible = isVisible && useSecondVersion
            emptyStateOldView.root.isVisible = isVisible && !useSecondVersion
        }
    }

    override fun setClickListeners() {
        viewBinding.emptyStateView.matchQuizBtn.setOnClickListener {
            presenter.onMatchQuizClicked()
        }
        viewBinding.emptyStateView.actionBtn.setOnClickListener {
            presenter.onAlterNubelClicked()
        }
        viewBinding.emptyStateOldView.actionBtn.setOnClickListener {
            presenter.onSubscriptionClicked()
        }
    }

    override fun setBalance(balance: Float, balanceInCent: Int) {
        // Unlike showHeader, this goes through animateTo with a no-op trailing lambda instead of
        // setting the text directly.
        viewBinding.balance.animateTo(balance, balanceInCent) {}
    }

    override fun hideBackButton() {
        viewBinding.toolbar.toolbarBackIb.isVisible = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onDestroyView() {
        // The presenter is unbound before the superclass tears down the view, so it lets go of
        // this view first.
        presenter.unbindView()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.bindView(this, arguments)
    }

    /**
     * Retry here only scrolls the list back to its first item.
     */
    override fun onRetry() {
        viewBinding.chatsRecycler.scrollToPosition(0)
    }

    override fun setMatchQuizVisible(isVisible: Boolean) {
        viewBinding.emptyStateView.matchQuizBtn.isVisible = isVisible
    }

    companion object ChatsFragmentFactory {

        /**
         * All three values go into the arguments under the keys chatId, context and
         * withBackButton, and a null chatId or chatContext is stored as a null entry. chatContext
         * has to be a type that bundleOf accepts, or bundleOf throws.
         */
        fun create(
            chatId: String? = null,
            chatContext: ChatlistContext? = null,
            withBackButton: Boolean = true,
        ): ChatsFragment {
            return ChatsFragment().apply {
                arguments = bundleOf(
                    "chatId" to chatId,
                    "context" to chatContext,
                    "withBackButton" to withBackButton,
                )
            }
        }
    }
}
