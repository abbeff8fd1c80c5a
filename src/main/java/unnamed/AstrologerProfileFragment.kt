/*
 * Fragment that implements DescriptionView so its presenter can fill and rewire the astrologer
 * profile screen: the header list, tab pager, offer view, favourite button, toolbar and chat
 * button. It inflates its views through ProfileOldBindingInflater. The presenter is bound with the
 * fragment arguments in onViewCreated, gets resume and pause forwarded, and is unbound in
 * onDestroyView. Favourite clicks post StateEvent on EventBus, and those events come back
 * rate-limited on the main thread as presenter.setLoading calls. Back presses reach
 * presenter.onBackPressed through the dispatcher callback or through the toolbar buttons. The
 * lateinit adapters and presenter must be assigned before any callback that uses them runs.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.widget.Toast
import genesis.nebula.module.common.model.astrologer.Astrologer
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayoutMediator
import java.util.concurrent.TimeUnit
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class AstrologerProfileFragment :
    BindingFragment<FragmentAstrologerProfileOldBinding>(ProfileOldBindingInflater),
    DescriptionView {

    class StateEvent(
        val visible: Boolean
    )

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Filled by showProducts and attached to the pager only in scrollToTop, so it must be assigned
     * before either of those runs.
     */
    lateinit var pageAdapter: AstrologerTabAdapter

    /**
     * Attached to headerList in hideProgress and filled in showItems.
     */
    lateinit var headerAdapter: RecyclerAdapter<Any>

    /**
     * Enabled from creation but registered only in onCreate, tied to this fragment's lifecycle, so
     * the dispatcher drops it once the fragment is destroyed.
     */
    val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            presenter.onBackPressed()
        }
    }

    override fun showProgress() {
        with(viewBinding) {
            backButton.setImageDrawable(loadDrawableResource(backButton.context, 2131232596))
            backButton.setOnClickListener { presenter.onBackPressed() }
        }
    }

    override fun hideProgress() {
        with(viewBinding) {
            val context = context
            if (context != null) {
                // 20 dp is converted to pixels for this context; with no context (detached
                // fragment) no decoration is added, but the adapter below is still attached.
                val horizontal = context.dpToPx(20)
                headerList.addItemDecoration(SpacingDecoration(horizontal, 2))
            }
            headerList.adapter = headerAdapter
        }
    }

    override fun showProducts(items: List<AstrologerTabPage>) {
        pageAdapter.setItems(items)
    }

    override fun showEmpty() {
        viewBinding.keenOffer.visibility = View.GONE
    }

    override fun showRetry() {
        viewBinding.offerGroup.visibility = View.INVISIBLE
    }

    override fun showSubscription(keenOffer: PriceChange) {
        // The model is set before the view is made visible, so it never shows stale content.
        viewBinding.keenOffer.setModel(keenOffer)
        viewBinding.keenOffer.visibility = View.VISIBLE
    }

    override fun close() {
        with(viewBinding.favouriteButton) {
            // The button stays disabled until setButtonEnabled turns it back on; the click handler
            // reads isSelected at click time and posts its inverse, which reaches
            // presenter.setLoading through the subscription made in onViewCreated.
            isEnabled = false
            setImageDrawable(loadDrawableResource(context, 2131232561))
            setOnClickListener { EventBus.post(StateEvent(!isSelected)) }
        }
    }

    override fun dismiss() {
        // Glide ties the request to this fragment's lifecycle, so it is cancelled if the fragment
        // goes away.
        Glide.with(this)
            .load(BackgroundTagHolder.backgroundKey)
            .into(viewBinding.avatarImage)
    }

    override fun clear() {
        viewBinding.toolbar.backButton.setOnClickListener { presenter.onBackPressed() }
        viewBinding.toolbar.root.applyTopMargin()
    }

    override fun showBanner(modelBanner: AstrologerChatButtonModel) {
        viewBinding.astrologerChatBtn.model = modelBanner
    }

    override fun refresh() {
        viewBinding.toolbarCloseIb.setOnClickListener { presenter.onBackPressed() }
    }

    override fun showDialog(astrologer: Astrologer) {
        val context = context ?: return
        val card = AstrologerCardView(context)
        // Runs only when the card invokes it; if the fragment has no activity by then, nothing
        // happens.
        val snapshotAction: () -> Unit = {
            activity?.let { activity ->
                val callback = AstrologerSnapshotCallback(this)
                showSnapshotPreview(activity, card, callback)
            }
        }
        card.setModel(
            AstrologerCardModel(
                astrologer.imageUrl,
                astrologer.astrologerName,
                astrologer.description,
                snapshotAction
            )
        )
    }

    override fun showSheet(astrologer: Astrologer) {
        with(viewBinding) {
            titleText.text = astrologer.astrologerName
            // The icon changes only when both status and drawableId are non-null; otherwise the
            // previous image stays.
            astrologer.status?.drawableId?.let { statusIcon.setImageResource(it) }
        }
    }

    override fun showContent() {
        with(viewBinding) {
            tabLayout.visibility = View.VISIBLE
            tabLayoutDivider.visibility = View.VISIBLE
            // TabLayoutMediator.attach throws if the pager has no adapter, so scrollToTop must
            // have set pageAdapter first; the presenter sets up each tab by position.
            val mediator = TabLayoutMediator(
                tabLayout, pager,
                TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                    presenter.configureTab(tab, position)
                }
            )
            mediator.attach()
        }
    }

    override fun showItems(items: List<Any>) {
        headerAdapter.setItems(items)
    }

    override fun showMessage(message: String) {
        val context = context ?: return
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        Unit
    }

    override fun hideKeyboard() {
        viewBinding.astrologerChatBtn.visibility = View.GONE
    }

    override fun scrollToTop() {
        viewBinding.pager.adapter = pageAdapter
    }

    override fun setButtonEnabled(enabled: Boolean) {
        val isFavorite = enabled
        val drawable = with(viewBinding.favouriteButton) {
            // Re-enables the button that close disabled and stores the favourite flag as its
            // selected state, which the close click handler later inverts.
            isEnabled = true
            isSelected = isFavorite
            ContextCompat.getDrawable(
                context,
                when (isFavorite) {
                    true -> 2131232053
                    false -> 2131232052
                }
            )
        }
        viewBinding.favouriteButton.setImageDrawable(drawable)
    }

    override fun setLoadingVisible(visible: Boolean) {
        viewBinding.toolbarCloseIb.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun showCard(card: TypedCallback) {
        viewBinding.notificationButton.setModel(card)
    }

    lateinit var presenter: MediaScreen<DescriptionView>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The back callback is registered only when the parent fragment is not
        // AstrologerChatFlowFragment.
        if (parentFragment !is AstrologerChatFlowFragment) {
            requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
        }
    }

    override fun onDestroyView() {
        // EventBus subscriptions for this fragment are dropped before the presenter is unbound and
        // before the views go away.
        EventBus.unsubscribe(this)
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
        // Bound first so the presenter can call the view methods straight away; arguments may be
        // null.
        presenter.bindView(this, arguments)

        val mode = EventBus.ThrottleMode.Latest
        val onEvent: (StateEvent) -> Unit = {
            presenter.setLoading(it.visible)
        }
        val events = EventBus.events.ofType(StateEvent::class.java)
        // Rate-limit the events according to the delivery mode
        val limited = when (mode.ordinal) {
            // Branches follow EventBus.ThrottleMode ordinal order. Events at 0, 500 and 1500 ms:
            // throttleLatest delivers 0 at once and 1500 at 2000; debounce delivers only 1500, at
            // 3500; throttleFirst delivers only 0.
            0 -> events.throttleLatest(2000L, TimeUnit.MILLISECONDS)
            1 -> events.debounce(2000L, TimeUnit.MILLISECONDS)
            2 -> events.throttleFirst(2000L, TimeUnit.MILLISECONDS)
            else -> throw NoWhenBranchMatchedException()
        }
        // Events are delivered on the main thread because setLoading leads to view updates.
        val disposable = limited.observeOn(AndroidSchedulers.mainThread()).subscribe(onEvent)
        // Subscriptions are grouped per owner
        EventBus.subscriptions.getOrPut(this) { CompositeDisposable() }.add(disposable)

        with(viewBinding) {
            // Setting null removes any inset listener, so the collapsing toolbar falls back to its
            // default inset handling.
            ViewCompat.setOnApplyWindowInsetsListener(collapsingToolbar, null)
        }
    }
}
