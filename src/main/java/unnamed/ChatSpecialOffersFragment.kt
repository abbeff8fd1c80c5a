/*
 * Shows offers in a snapping, centered carousel whose content and state come from a presenter
 * through the PlayerCallbacks methods. The presenter is bound in onViewCreated with the fragment
 * arguments and unbound in onDestroyView. A back press and the end of the balance animation both
 * call presenter.refresh() instead of closing the screen. onListUpdated must run before onDismiss,
 * because it sets the layout manager that onDismiss casts, and it attaches the snap helper that
 * onDismiss queries.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.PagerSnapHelper
import genesis.nebula.R
import genesis.nebula.module.common.layoutmanager.CenterLayoutManager
import java.util.ArrayList

class ChatSpecialOffersFragment : BindingFragment<FragmentChatSpecialOfferBinding>(FragmentChatSpecialOfferBinding::inflate),
    PlayerCallbacks {

    /**
     * Registered in onCreate with this fragment as lifecycle owner, so it intercepts back presses
     * only while the fragment is started.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            presenter.refresh()
        }
    }

    /**
     * One instance is shared: attached to the list in onListUpdated and asked for the snapped view
     * in onDismiss.
     */
    private val snapHelper = PagerSnapHelper()

    lateinit var offersAdapter: InfiniteLoopAdapter<Offer>

    lateinit var presenter: PagerView<PlayerCallbacks>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.bindView(this, arguments)
    }

    override fun onDismiss() {
        with(binding) {
            val snapView = offers.findSnapView(snapHelper)
            // The range starts one item before the centered one, so three items around it are
            // refreshed; e.g. snapped adapter position 10 refreshes 9, 10 and 11 with a Unit
            // payload. With no snapped view it starts at 0.
            val currentPosition = if (snapView != null) {
                (offers.layoutManager as CenterLayoutManager).getPosition(snapView) - 1
            } else 0
            offersAdapter.notifyItemRangeChanged(currentPosition, 3, Unit)
        }
    }

    override fun onSelect(name: String) {
        val title = getString(R.string.payment_firstTimePurchase_withName_title, name)
        binding.title.text = title
    }

    override fun initCloseButton() {
        with(binding) {
            closeIb.setOnClickListener(CloseClickListener(this@ChatSpecialOffersFragment, 8))
            closeIb.applyTopMargin()
        }
    }

    override fun onListUpdated(position: Int, list: ArrayList<Offer>) {
        binding.offers.apply {
            adapter = offersAdapter
            layoutManager = CenterLayoutManager(this@ChatSpecialOffersFragment.context).apply {
                // A single offer is drawn at full alpha, and the touch interceptor below keeps it
                // from being scrolled.
                alphaDelta = if (list.size > 1) 0.3f else 1.0f
                shrinkScale = 0.03f
            }

            if (list.size <= 1) {
                addOnItemTouchListener(TouchInterceptor())
            }
            snapHelper.attachToRecyclerView(this)
            offersAdapter.setItems(list)
            // The list position is mapped into the looping adapter's range; a null result skips
            // the scroll. Posting delays the scroll until the list has laid out.
            offersAdapter.toInfinitePosition(position)?.let {
                post(ScrollToPositionRunnable(it.toInt(), this@ChatSpecialOffersFragment, binding, 3))
            }
            attachSnapListener(snapHelper, OfferSnapListener(this@ChatSpecialOffersFragment))

        }
    }

    override fun onNameChanged(name: String) {
        binding.nameText.text = name
    }

    override fun onError(message: String) {
        binding.errorText.text = message
    }

    override fun onProgress(progress: Float, duration: Int) {
        binding.balanceLabel.text = getString(R.string.payment_firstTimePurchase_chart_subtitle, "")
        binding.balance.apply {
            this.progress = progress
            text = progress.getBalanceString(duration)
        }
    }

    override fun onSeek(value: Float, currentPosition: Int) {
        // Refreshes the presenter only once the balance animation finishes.
        binding.balance.animateTo(value, currentPosition) {
            presenter.refresh()
        }
    }

    override fun onComplete() {
        with(binding) {
            actionButton.setOnClickListener(ActionClickListener(this@ChatSpecialOffersFragment, 10))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(this, backCallback)
    }

    override fun onDestroyView() {
        presenter.unbindView()
        super.onDestroyView()
    }
}
