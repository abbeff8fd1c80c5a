/*
 * Shows one category of astrologers in a list, with a swipe-to-refresh container, an empty-state
 * panel, an offer view and a loader, all reached through a binding that BindingInflater builds by
 * hand. The presenter drives the screen: onViewCreated hands it this view and the arguments
 * bundle, and the presenter then calls the View methods, which toggle these panels and wire clicks
 * and swipes back to presenter callbacks. Back presses reach the presenter through a callback
 * registered in onCreate.
 */
package unnamed

import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import androidx.viewbinding.ViewBindings
import genesis.nebula.R
import genesis.nebula.module.astrologer.feed.view.KeenOfferView
import genesis.nebula.module.common.model.astrologer.Astrologer
import genesis.nebula.module.common.view.LoadingView
import kotlinx.parcelize.Parcelize

class AstrologersFragment : BaseAstrologersFragment<AstrologersContract.Presenter<AstrologersContract.View>, FragmentAstrologersBinding>(BindingInflater), AstrologersContract.View {

    /**
     * One category of astrologers: its id, title, the astrologers it holds, whether this is its
     * first opening, and where "show all" was tapped.
     */
    @Parcelize
    class Args(
        val category: String,
        val title: String,
        val astrologers: List<@JvmSuppressWildcards Astrologer>,
        val isFirstOpen: Boolean,
        val place: AstrologerChatEvent.ShowAllAdvisorsTap.AdvisorsPlace,
    ) : Parcelable

    companion object Factory {
        /**
         * Args is stored under key "model" as a Parcelable, so every field, including the
         * Astrologer list, must parcel when the state is saved.
         */
        fun create(args: Args): AstrologersFragment = AstrologersFragment().apply { arguments = bundleOf("model" to args) }
    }

    /**
     * hideContent reaches the loader and the list through these two properties rather than through
     * the binding directly.
     */
    override val loadingView: LoadingView
        get() = binding.loader

    override val recyclerView: RecyclerView
        get() = binding.astrologers

    /**
     * Created enabled, so once registered it takes every back press while active instead of the
     * default back handling.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            presenter.onBackPressed()
        }
    }

    /**
     * Only the offer view is hidden; the list, empty state and refresh container keep their
     * current visibility.
     */
    override fun showEmpty() {
        binding.keenOffer.isVisible = false
    }

    /**
     * The model is set before the view is shown, so it never appears with the previous model.
     */
    override fun showItems(keenOffer: PriceChange) {
        binding.keenOffer.setModel(keenOffer)
        binding.keenOffer.isVisible = true
    }

    /**
     * Returns null without touching the binding when the fragment has no context or the drawable
     * lookup returns null, and returns Unit once the image is set, so a caller can tell whether
     * the icon changed.
     */
    override fun selectItem(icon: Int): Unit? {
        val context = context ?: return null
        val drawable = ContextCompat.getDrawable(context, icon) ?: return null
        binding.icon.setImageDrawable(drawable)
        return Unit
    }

    override fun hideLoading() {
        // Only the root background changes to a fixed color; the loader itself is left as it is.
        binding.root.setBackgroundColor(Color.parseColor("#010827"))
    }

    /**
     * This overload takes no argument and swaps the empty-state panel for the refresh container.
     */
    override fun showError() {
        binding.emptyStateView.root.isVisible = false
        binding.swipeToRefresh.isVisible = true
    }

    /**
     * Not an override: hides the loader through LoadingView.hideLoading, then the list, the
     * refresh container and the empty state.
     */
    fun hideContent() {
        loadingView.hideLoading()
        recyclerView.isVisible = false
        binding.swipeToRefresh.isVisible = false
        binding.emptyStateView.root.isVisible = false
    }

    override fun showContent() {
        // The base class runs first, so the visible refresh container set next is the final state.
        super.showContent()
        binding.swipeToRefresh.isVisible = true
    }

    override fun showError(kind: ErrorKind) {
        // Runs after the base class, so the refresh container ends hidden whatever the base class
        // set.
        super.showError(kind)
        binding.swipeToRefresh.isVisible = false
    }

    override fun showMessage(message: String) {
        // The margin is applied before the text is set, and the action button then sends taps to
        // the same presenter callback as the system back press.
        binding.title.applyTopMargin()
        binding.title.text = message
        binding.actionButton.setOnClickListener {
            presenter.onBackPressed()
        }
    }

    /**
     * The panel is always shown; enabled shows the icon and hides the refresh container. For
     * example, ("No results", false) shows the panel and text, hides the icon and keeps the
     * refresh container visible; a null message clears the text.
     */
    override fun setActionEnabled(message: String?, enabled: Boolean) {
        binding.emptyStateView.root.isVisible = true
        binding.emptyStateView.emptyStateIcon.isVisible = enabled
        binding.emptyStateView.emptyStateText.text = message
        binding.swipeToRefresh.isVisible = !enabled
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with the fragment as lifecycle owner, so the callback acts only while the
        // fragment is started and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onDestroyView() {
        // Unsubscribes before super.onDestroyView, while the views still exist.
        EventBus.unsubscribe(this)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The bundle is passed as is; when the fragment came from create, the Args sit inside it
        // under "model".
        presenter.bindView(this, arguments)
    }

    override fun showProgress() {
        // Only stops the refresh spinner; no panel visibility changes.
        binding.swipeToRefresh.isRefreshing = false
    }

    override fun clearSelection() {
        // Each swipe calls presenter.onRefresh; calling this again replaces the listener.
        binding.swipeToRefresh.setOnRefreshListener {
            presenter.onRefresh()
        }
    }

    override fun refresh() {
        // INVISIBLE keeps the progress view's space in the layout, unlike GONE.
        binding.emptyStateView.progress.visibility = View.INVISIBLE
    }

    override fun showLoading() {
        // A tap on the icon calls presenter.onStop; each call replaces the listener.
        binding.icon.setOnClickListener {
            presenter.onStop()
        }
    }

    /**
     * Builds the binding by looking up each required child in a fixed order; the nested checks
     * stop at the first view not found.
     */
    internal object BindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentAstrologersBinding {
        override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentAstrologersBinding {
            // Inflated with attachToParent false and attached by hand when asked; parent!! throws
            // if attaching is requested with a null parent.
            val view = inflater.inflate(2131558536, parent, false)
            if (attachToParent) {
                parent!!.addView(view)
            }
            // Id of the first child view that could not be found
            var id = 2131362092
            val astrologers = ViewBindings.findChildViewById<View>(view, 2131362092) as RecyclerView?
            if (astrologers != null) {
                id = 2131362101
                val icon = ViewBindings.findChildViewById<View>(view, 2131362101) as AppCompatImageView?
                if (icon != null) {
                    id = 2131362140
                    val actionButton = ViewBindings.findChildViewById<View>(view, 2131362140) as AppCompatImageButton?
                    if (actionButton != null) {
                        id = 2131362520
                        val emptyStateRoot = ViewBindings.findChildViewById<View>(view, 2131362520)
                        if (emptyStateRoot != null) {
                            // The empty-state subtree gets its own binding from its root view.
                            val emptyStateView = EmptyStateBinding.bind(emptyStateRoot)
                            id = 2131362841
                            val keenOffer = ViewBindings.findChildViewById<View>(view, 2131362841) as KeenOfferView?
                            if (keenOffer != null) {
                                id = 2131362895
                                val loader = ViewBindings.findChildViewById<View>(view, 2131362895) as LoadingView?
                                if (loader != null) {
                                    // The inflated root must be a ConstraintLayout, or this cast
                                    // throws ClassCastException.
                                    val root = view as ConstraintLayout
                                    id = 2131363820
                                    val swipeToRefresh = ViewBindings.findChildViewById<View>(view, 2131363820) as SwipeRefreshLayout?
                                    if (swipeToRefresh != null) {
                                        id = R.id.title
                                        val title = ViewBindings.findChildViewById<View>(view, R.id.title) as AppCompatTextView?
                                        if (title != null) {
                                            return FragmentAstrologersBinding(root, astrologers, icon, actionButton, emptyStateView, keenOffer, loader, swipeToRefresh, title)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // The message names the resource of the view whose lookup failed, taken from id.
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }
}
