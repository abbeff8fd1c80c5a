/*
 * Shows a tarot card list screen that a presenter drives through the TarotPulseScreenView
 * callbacks. The presenter is bound to this fragment and its arguments once the view exists, gets
 * start and stop passed on, and is unbound before the view is torn down. hideContent wires the
 * close button and toolbar margin, showEmpty attaches the adapter and item spacing, and
 * showLoading adds a scroll listener that calls the presenter at the end of the list. updateItem
 * and showItem build card views whose tap opens a snapshot preview of that card.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import genesis.nebula.R

class TarotPulseFragment :
    BindingFragment<FragmentTarotPulseCardBinding>(TarotPulseCardBindingInflater), TarotPulseScreenView {

    /**
     * Must be set before onViewCreated, where bindView first reads it.
     */
    lateinit var presenter: BitmapView<TarotPulseScreenView>

    /**
     * Must be set before showEmpty or showItems reads it.
     */
    lateinit var adapter: RecyclerAdapter<TitledContent>


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.bindView(
            this,
            arguments
        )
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        super.onStop()
        presenter.onStop()
    }

    override fun onDestroyView() {
        // Unbinding before super.onDestroyView detaches the presenter while the view still exists.
        presenter.unbindView()
        super.onDestroyView()
    }

    override fun hideContent() {
        val binding = this.binding
        binding.closeToolbar.closeButton.setOnClickListener(DelayedClickListener(
            this,
            11
        ))
        val toolbarRoot = binding.closeToolbar.root
        toolbarRoot.applyTopMargin()
    }

    override fun showError(message: String) {
        val context = this.context
        // Toast needs a context; once the fragment is detached the context is null and the message
        // is dropped.
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun showEmpty() {
        val binding = this.binding
        val adapter = this.adapter
        binding.recyclerView.adapter = adapter
        // With no item animator, adapter updates appear without animation.
        binding.recyclerView.itemAnimator = null
        // The spacing is 24 dp converted to pixels, or 0 when the fragment has no context.
        val decoration = SpacingDecoration(context?.let { context ->
            ViewUtils2.dpToPx(
                context,
                24
            )
        } ?: 0, 2)
        binding.recyclerView.addItemDecoration(decoration)
    }

    override fun showItems(items: List<TitledContent>) {
        adapter.setItems(items)
    }

    override fun updateItem(item: ActionGate) {
        val context = this.context
        if (context != null) {
            val card = ArticleCardView(context)
            // The activity is read when the card is tapped, not when it is built, and the tap does
            // nothing if the fragment is detached by then.
            val onClick: () -> Unit = {
                val activity = this.activity
                if (activity != null) {
                    val consumer = BitmapConsumerAction(this)
                    showSnapshotPreview(
                        activity,
                        card,
                        consumer
                    )
                }
            }
            val content = item.source
            card.model = ArticleCardView.ArticleCardModel(
                content.imageUrl,
                content.title,
                content.highlighted,
                onClick
            )
        }
    }

    override fun showItem(item: ActionGate) {
        val context = this.context
        if (context != null) {
            val card = TarotReadingCardView(context)
            val onClick: () -> Unit = {
                val activity = this.activity
                if (activity != null) {
                    val consumer = TarotPulseSnapshotConsumer(this)
                    showSnapshotPreview(
                        activity,
                        card,
                        consumer
                    )
                }
            }
            val content = item.source
            // A highlighted card gets the reading_card_details label and any other card the
            // reading_card_tap_to_see label.
            card.model = TarotReadingCardView.CardModel(
                content.imageUrl,
                content.title,
                if (content.highlighted)
                    card.context.getString(R.string.reading_card_details)
                else
                    card.context.getString(R.string.reading_card_tap_to_see),
                content.highlighted,
                onClick
            )
        }
    }

    override fun showLoading() {
        val binding = this.binding
        val listener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Request the next page once the list is scrolled to the bottom and has stopped
                if (!recyclerView.canScrollVertically(1) && newState == 0) {
                    presenter.onLoadStarted()
                }
            }
        }
        binding.recyclerView.addOnScrollListener(listener)
    }

    /**
     * Inflates the screen layout and binds its close toolbar and recycler view, throwing with the
     * resource name of the first required view that is missing.
     */
    object TarotPulseCardBindingInflater :
        Function3<LayoutInflater, ViewGroup?, Boolean, FragmentTarotPulseCardBinding> {
        override fun invoke(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            attachToParent: Boolean
        ): FragmentTarotPulseCardBinding {
            // Inflated unattached and added by hand when asked, so the inflated view, not the
            // parent, stays the binding's root.
            val view = inflater.inflate(
                R.layout.fragment_tarot_pulse_card,
                parent,
                false
            )
            if (attachToParent) {
                // attachToParent true requires a non-null parent.
                parent!!.addView(view)
            }
            // id names the view to report: emptyState until the toolbar is found, then
            // recyclerView, so a missing recycler is the one named in the exception.
            var id = R.id.emptyState
            val closeToolbarView: View? = ViewBindings.findChildViewById(view, R.id.emptyState)
            if (closeToolbarView != null) {
                val closeToolbar = FragmentTarotPulseCardBinding.CloseToolbar.bind(closeToolbarView)
                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recyclerView)
                if (recyclerView != null) {
                    return FragmentTarotPulseCardBinding(
                        view as ConstraintLayout,
                        closeToolbar,
                        recyclerView
                    )
                }
                id = R.id.recyclerView
            }
            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
        }
    }

    companion object {
        const val REQUEST_CODE = 0
    }
}
