/*
 * Shows an astrologer offer's details as a scrolling list whose content and setup are driven by
 * the presenter. newInstance packs the offer type, the upsale report and a flag into the
 * arguments, and onViewCreated hands those arguments to the presenter, which then calls back the
 * setup and show methods. Back presses, toolbar back, the action button and reaching the list's
 * end are all forwarded to the presenter. The presenter and adapter are lateinit and must be
 * assigned before onViewCreated and setupRecycler run.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import genesis.nebula.module.report.model.AstrologerOfferType

internal class AstrologerOfferDetailsFragment :
    ViewBindingScreenFragment<AstrologerOfferDetailsBinding>(AstrologerOfferDetailsBinding::inflate),
    AstrologerOfferDetailsView {

    companion object {
        fun newInstance(
            astrologerOfferType: AstrologerOfferType,
            upsaleReport: UpsaleReport?,
            closePaywallOnFinish: Boolean
        ): AstrologerOfferDetailsFragment {
            val fragment = AstrologerOfferDetailsFragment()
            fragment.arguments = bundleOf(
                "offer_type_key" to astrologerOfferType,
                "upsale_report_key" to upsaleReport,
                "is_trial_key" to closePaywallOnFinish
            )
            return fragment
        }
    }

    lateinit var presenter: AstrologerOfferDetailsPresenter<AstrologerOfferDetailsView>

    lateinit var adapter: RecyclerAdapter<Any>

    /**
     * Enabled from the start, so while this fragment is alive every system back press goes to the
     * presenter instead of popping the screen.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            presenter.onBackPressed()
        }
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Fires only when the list cannot scroll further down and has come to rest, so each
            // stop at the bottom asks for one more page, not one per scroll frame.
            if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                presenter.loadMore()
            }
        }
    }

    override fun setupToolbar(onlyTitle: Boolean) = with(binding.toolbar) {
        toolbarTitle.text = getString(2131952455)
        // Invisible rather than gone, so the button still takes its space and the title does not
        // shift.
        if (onlyTitle) backButton.isInvisible = true
        backButton.setOnClickListener { presenter.onBackPressed() }
        root.applyTopMargin()
    }

    override fun setupRecycler() = with(binding.recyclerView) {
        layoutManager = LinearLayoutManager(this@AstrologerOfferDetailsFragment.context)
        // With no context the spacing decoration is skipped, but the list is still set up.
        this@AstrologerOfferDetailsFragment.context?.let {
            addItemDecoration(SpacingDecoration(it.dpToPx(32), 2))
        }
        // Qualified because inside with(recyclerView) a bare adapter would name the RecyclerView's
        // own property.
        adapter = this@AstrologerOfferDetailsFragment.adapter
        addOnScrollListener(scrollListener)
    }

    override fun setupListeners() {
        binding.actionButton.setOnClickListener {
            presenter.onActionButtonClicked()
        }
    }

    override fun showItems(items: ArrayList<Any>) {
        adapter.setItems(items)
    }

    override fun loadBackground() {
        Glide.with(this).load(BackgroundTagHolder.backgroundKey).into(binding.background)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing this as the lifecycle owner removes the callback when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.bindView(this, arguments)
    }

    override fun onDestroyView() = with(binding) {
        // The listener is removed before unbinding, so no loadMore reaches an unbound presenter.
        recyclerView.removeOnScrollListener(scrollListener)
        presenter.unbindView()
        super.onDestroyView()
    }
}
