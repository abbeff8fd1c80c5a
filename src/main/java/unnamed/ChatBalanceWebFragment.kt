/*
 * A fragment that hands itself and its arguments to a presenter once the view exists and detaches
 * it in onDestroyView. The presenter then calls back into showItems, showEmptyState or showLoading
 * to fill a two-column grid or to wire the OK and back buttons. Both lateinit fields must be set
 * before use: presenter before onViewCreated runs, and adapter before showItems is called.
 */
package unnamed

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager

class ChatBalanceWebFragment :
    BindingFragment<FragmentChatBalanceWebToAppBinding>(FragmentChatBalanceWebToAppBinding::inflate),
    ChatBalanceWebScreenView {

    lateinit var presenter: LoadableView<ChatBalanceWebScreenView>
    lateinit var adapter: RecyclerAdapter<Selectable>

    @Suppress("unused")
    companion object Factory {
        const val pageIndex = 0

        // Packs the context under "balancePageAddContext" and the flag under "fromChat"; this
        // bundle is what bindView receives in onViewCreated.
        fun create(source: OfferSource.BalancePage.BalanceContext, freeTextEnabled: Boolean) = ChatBalanceWebFragment().apply {
            arguments = bundleOf(
                "balancePageAddContext" to source,
                "fromChat" to freeTextEnabled,
            )
        }
    }

    /**
     * This callback is enabled from creation, so system back presses go to presenter.hideLoading,
     * the same action as btnBack.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            presenter.hideLoading()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing the fragment as lifecycle owner means the callback runs only while the fragment
        // is started, and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.bindView(this, arguments)
    }

    override fun onDestroyView() {
        presenter.unbindView()
        super.onDestroyView()
    }

    override fun showItems(itemsNew: List<Selectable>) {
        val binding = binding
        val context = context ?: return
        binding.rvItems.layoutManager = GridLayoutManager(context, 2)
        binding.rvItems.adapter = adapter
        // Posting defers setItems to a later main-thread pass, after the layout manager and
        // adapter have been attached.
        Handler(Looper.getMainLooper()).post { adapter.setItems(itemsNew) }
    }

    override fun showEmptyState() {
        binding.btnOk.setOnClickListener { presenter.showLoading() }
        binding.btnOk.applyTopMargin()
    }

    override fun showLoading() {
        binding.btnBack.setOnClickListener { presenter.hideLoading() }
    }
}
