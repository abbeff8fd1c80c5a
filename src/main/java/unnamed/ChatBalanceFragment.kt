/*
 * Shows the chat balance screen. A presenter drives it through the ChatBalanceScreenView methods
 * after bindView in onViewCreated, and is unbound in onDestroyView. The presenter and the credits
 * adapter are lateinit fields, so both must be set before the fragment is created and its view
 * bound. The system back press, the toolbar back button, the close button and the callback given
 * to the balance animation all call presenter.onBack. Each instance gets its page model as a
 * serialized argument set by ChatBalanceFragmentFactory.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import genesis.nebula.R
import java.io.Serializable

class ChatBalanceFragment : BindingFragment<FragmentChatBalanceBinding>(ChatBalanceBindingInflater), ChatBalanceScreenView {

    lateinit var presenter: BalancePresenter<ChatBalanceScreenView>

    lateinit var creditsAdapter: RecyclerAdapter<BalanceComponent>

    val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            presenter.onBack()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing this fragment as lifecycle owner makes the dispatcher drop the callback once the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressCallback)
    }

    override fun onDestroyView() {
        // Pairs with bindView in onViewCreated, so each created view is bound to the presenter
        // once.
        presenter.unbindView()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The arguments carry the page model stored by ChatBalanceFragmentFactory.
        presenter.bindView(this, arguments)
    }

    override fun setRefreshing(visible: Boolean) {
        viewBinding.balance.isVisible = visible
    }

    override fun setupToolbar() {
        viewBinding.toolbar.root.isVisible = true
        viewBinding.toolbar.backButton.setOnClickListener { presenter.onBack() }
        viewBinding.toolbar.toolbarTitle.text = getString(R.string.balance_title_2)
        viewBinding.toolbar.root.applyTopMargin()
    }

    override fun setupCloseButton() {
        viewBinding.closeBtn.isVisible = true
        viewBinding.closeBtn.setOnClickListener { presenter.onBack() }
        viewBinding.closeBtn.applyTopMargin()
    }
    
    override fun setupCreditsList() {
        viewBinding.recyclerView.addItemDecoration(ItemOffsetDecoration(0))
        viewBinding.recyclerView.adapter = creditsAdapter
    }

    override fun showBalance(balance: Float, decimals: Int) {
        viewBinding.balance.currentValue = balance
        viewBinding.balance.text = balance.formatBalance(decimals)
    }

    override fun showScroll(position: Float, animationDuration: Int) {
        viewBinding.balance.animateTo(position, animationDuration) {
            presenter.onBack()
        }
    }

    override fun showItems(components: List<BalanceComponent>) {
        creditsAdapter.setItems(components)
    }

    /**
     * Serializable so bundleOf can store it as an argument, which the platform keeps across
     * fragment recreation.
     */
    class ChatBalancePageModel(
        val credits: List<ProductBadge>,
        val isChatFree: Boolean,
        val expiration: SessionParams?,
        val isSpecial: Boolean = false,
        val source: String? = null,
        val offer: DynamicOfferState? = null
    ) : PremiumOfferExpiration(), Serializable

    companion object {
        /** The balance screen for the page model, as ChatBalanceFragmentFactory makes it. */
        fun newInstance(model: ChatBalancePageModel) = ChatBalanceFragmentFactory.newInstance(model)
    }

    object ChatBalanceFragmentFactory {
        fun newInstance(pageModel: ChatBalancePageModel): ChatBalanceFragment {
            val args = bundleOf(
                "balancePageModel" to pageModel
            )
            return ChatBalanceFragment().apply { this.arguments = args }
        }
    }
}
