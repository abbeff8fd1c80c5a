/*
 * Backs a screen whose view methods are driven by an injected presenter. The fragment attaches the
 * presenter with its arguments once the view exists. It forwards start, stop, back presses, retry,
 * unlock and paging to the presenter, and detaches it before the view is torn down. The presenter
 * calls back into the overrides, which set toolbar text, configure the list, toggle buttons and
 * groups, and play a Lottie animation. The fragment listens to that animation and reports its end
 * to the presenter; a cancellation is remembered and reported on the next resume instead.
 */
package unnamed

import android.animation.Animator
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import genesis.nebula.R
import genesis.nebula.module.common.view.LoadingView
import javax.inject.Inject

/**
 * Implements the animator listener so it can register itself on the animation view in updateUi and
 * unregister in onDestroyView.
 */
class CompatibilityDetailsFragment : BindingFragment<FragmentCompatibilityDetailsBinding>(BindingInflater),
    ReportsScreen, Animator.AnimatorListener {

    /**
     * Receives items through showItems but is attached to the list only when showEmpty runs.
     */
    @Inject
    internal lateinit var reportAdapter: RecyclerAdapter<CalendarModel>

    @Inject
    internal lateinit var presenter: ReportsPresenter<ReportsScreen>

    /**
     * Enabled from construction, so every back press goes to the presenter instead of the default
     * back handling.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            presenter.onBackPressed()
        }
    }

    /**
     * The result callback is empty, so results are ignored. The launcher is created as a field
     * because the Activity Result API requires registration before the fragment is created. It is
     * handed out by getIntentLauncher and used by showOffer.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    /**
     * Set on cancel and cleared whenever the finish is reported, so onResume can deliver a finish
     * that the listener never saw.
     */
    private var animationCancelled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Passing the fragment as lifecycle owner ties the callback's registration to the
        // fragment's lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Hands the presenter the bundle built by newInstance, which holds the "detailType" entry.
        // Presenter callbacks touch viewBinding, so attaching happens only once the view exists.
        presenter.attachView(this, arguments)
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        super.onStop()
        presenter.onStop()
    }

    override fun onResume() {
        super.onResume()

        // A cancelled animation counts as finished here, so the presenter still moves on; the flag
        // is cleared first so the finish is reported once.
        if (animationCancelled) {
            with(viewBinding) {
                animationCancelled = false
                presenter.onAnimationFinished()
            }
        }
    }

    override fun onDestroyView() {
        // The listener is removed before detaching, so a late animation event cannot call the
        // presenter after detachView.
        viewBinding.animationView.removeAnimatorListener(this)

        presenter.detachView()
        super.onDestroyView()
    }

    override fun showMessage(text: String?) {
        viewBinding.toolbarTitle.text = text
        applyTitleStyle(viewBinding.toolbarTitle)
    }

    override fun showOffer(partnerReportItem: PartnerReportItem) {
        // Without a context nothing is built and the item's click handler is left unchanged.
        val context = context ?: return
        val zodiacView = ZodiacSignView(context)
        // A click shares the app with a snapshot of this zodiac view and starts the resulting
        // intent through resultLauncher.
        partnerReportItem.onClick = {
            activity?.let {
                shareAppWithSnapshot(it, zodiacView, { intent: Intent -> resultLauncher.launch(intent) })
            }
        }
        zodiacView.model = partnerReportItem
    }

    override fun showItems(items: List<CalendarModel>) = reportAdapter.setItems(items)

    /**
     * Sets up a vertical linear list with the adapter, the paging scroll listener and a divider
     * decoration.
     */
    override fun showEmpty() {
        with(viewBinding.root.context) {
            val locationManager = LinearLayoutManager(this)
            viewBinding.recyclerView.layoutManager = locationManager
            viewBinding.recyclerView.adapter = reportAdapter
            viewBinding.recyclerView.addOnScrollListener(scrollListener)

            // If the drawable cannot be loaded, the list gets no divider decoration.
            ContextCompat.getDrawable(this, R.drawable.divider_16dp_horizontal)?.let { dividerDrawable ->
                viewBinding.recyclerView.addItemDecoration(
                    FeedItemDecoration(
                        dividerDrawable,
                        dpToPx(16),
                        dpToPx(32),
                        1
                    )
                )
            }
        }
    }

    override fun updateUi() {
        with(viewBinding.animationView) {
            playAnimation()
            // The qualified this is needed because inside with the receiver is the animation view.
            addAnimatorListener(this@CompatibilityDetailsFragment)
        }
    }

    override fun close() {
        viewBinding.backButton.setOnClickListener { presenter.onBackPressed() }
    }

    /**
     * Hides the animation and reveals the list.
     */
    override fun showErrorState() = with(viewBinding) {
        hideLoading()
        recyclerView.visibility = View.VISIBLE
    }

    override fun setOnBackPressed(onBack: () -> Unit) {
        with(viewBinding) {
            toolbarRemoveBtn.visibility = View.VISIBLE
            toolbarRemoveBtn.setOnClickListener { onBack.invoke() }
        }
    }

    /**
     * Shows the unlock group and labels the button by state: true gives the restoring text and
     * false the restore text. Each call replaces the click listener, which calls onUnlockClick.
     */
    override fun setRefreshing(refreshing: Boolean) = with(viewBinding) {
        unlockGroup.visibility = View.VISIBLE

        val title = root.context.getString(
            when (refreshing) {
                true -> R.string.purchase_restoring
                false -> R.string.purchase_restore
            }
        )

        with(actionButton) {
            text = title
            setOnClickListener {
                presenter.onUnlockClick()
            }
        }
    }

    override fun showState(error: ErrorKind) {
        viewBinding.loadingView.showError(error)
    }

    /**
     * Hides the loading view's own indicator, then shows and restarts the Lottie animation in its
     * place.
     */
    override fun showLoading() {
        viewBinding.loadingView.hideLoading()
        viewBinding.animationView.visibility = View.VISIBLE
        viewBinding.animationView.playAnimation()
    }

    /**
     * Only the animation is hidden; the loading view keeps whatever state showState gave it.
     */
    override fun hideLoading() {
        viewBinding.animationView.visibility = View.GONE
    }

    override fun showBanner(retryAction: () -> Unit) = with(viewBinding) {
        toolbarShareBtn.visibility = View.VISIBLE
        toolbarShareBtn.setOnClickListener { retryAction.invoke() }
    }

    override fun showRetry() = with(viewBinding) {
        unlockGroup.visibility = View.GONE
    }

    /**
     * Installs the loading view's retry action, which forwards to presenter.onRetry.
     */
    override fun hideKeyboard() = with(viewBinding) {
        loadingView.setRetryAction { presenter.onRetry() }
    }

    override fun getIntentLauncher() = resultLauncher

    override fun onAnimationStart(animation: Animator) {
        // no impl
    }

    /**
     * Clears the flag so a later resume does not report the same finish again.
     */
    override fun onAnimationEnd(animation: Animator) = with(viewBinding) {
        animationCancelled = false
        presenter.onAnimationFinished()
    }

    /**
     * Only records the cancel; the presenter is told on the next onResume.
     */
    override fun onAnimationCancel(animation: Animator) {
        animationCancelled = true
    }

    override fun onAnimationRepeat(animation: Animator) {
        // no impl
    }

    /**
     * Asks for the next page when scrolling settles and the list cannot move further down. Each
     * idle at the bottom triggers another request.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Direction 1 checks downward scrolling, so false means the end of the list has been
            // reached.
            if (!recyclerView.canScrollVertically(1)
                && newState == RecyclerView.SCROLL_STATE_IDLE
            ) {
                presenter.loadNextPage()
            }
        }
    }

    /**
     * bundleOf accepts only value types that a Bundle can hold and throws IllegalArgumentException
     * for any other type.
     */
    companion object Factory {
        fun newInstance(detailType: ReportSubject) = CompatibilityDetailsFragment().apply {
            arguments =
                bundleOf("detailType" to detailType)
        }
    }

    /**
     * Passed to BindingFragment's constructor to create the view binding.
     */
    object BindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentCompatibilityDetailsBinding {
        override fun invoke(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            attachToParent: Boolean
        ): FragmentCompatibilityDetailsBinding {
            // Inflates without attaching and adds the view by hand when asked; attaching with a
            // null parent fails on the non-null assertion.
            val view = inflater.inflate(2131558559, parent, false)
            if (attachToParent) {
                parent!!.addView(view)
            }
            // Each required child is looked up in turn; the id of the first missing one is reported
            var id = 2131361996
            // The labeled run lets any failed lookup jump past the return, with id still holding
            // the id that failed; a full success returns from invoke directly.
            run missingId@{
                val animationView = ViewBindings.findChildViewById<View>(view, id) as LottieAnimationView? ?: return@missingId
                id = 2131362332
                val frameLayout = ViewBindings.findChildViewById<View>(view, id) as FrameLayout? ?: return@missingId
                id = 2131362527
                // The guidelines and the final text view are only checked for presence and are not
                // kept in the binding.
                ViewBindings.findChildViewById<View>(view, id) as Guideline? ?: return@missingId
                id = 2131362556
                val recyclerView = ViewBindings.findChildViewById<View>(view, id) as RecyclerView? ?: return@missingId
                id = 2131362895
                val loadingView = ViewBindings.findChildViewById<View>(view, id) as LoadingView? ?: return@missingId
                id = 2131363764
                ViewBindings.findChildViewById<View>(view, id) as Guideline? ?: return@missingId
                id = 2131363934
                val backButton = ViewBindings.findChildViewById<View>(view, id) as AppCompatImageButton? ?: return@missingId
                id = 2131363939
                val toolbarRemoveBtn = ViewBindings.findChildViewById<View>(view, id) as AppCompatImageView? ?: return@missingId
                id = 2131363940
                val toolbarShareBtn = ViewBindings.findChildViewById<View>(view, id) as AppCompatImageView? ?: return@missingId
                id = 2131363941
                val toolbarTitle = ViewBindings.findChildViewById<View>(view, id) as AppCompatTextView? ?: return@missingId
                id = 2131363997
                val actionButton = ViewBindings.findChildViewById<View>(view, id) as AppCompatButton? ?: return@missingId
                id = 2131363998
                val unlockView = ViewBindings.findChildViewById<View>(view, id) ?: return@missingId
                id = 2131363999
                val unlockGroup = ViewBindings.findChildViewById<View>(view, id) as Group? ?: return@missingId
                id = 2131364001
                ViewBindings.findChildViewById<View>(view, id) as AppCompatTextView? ?: return@missingId
                // The root is cast to ConstraintLayout, so a layout with any other root type
                // throws ClassCastException.
                return FragmentCompatibilityDetailsBinding(
                    view as ConstraintLayout,
                    animationView,
                    frameLayout,
                    recyclerView,
                    loadingView,
                    backButton,
                    toolbarRemoveBtn,
                    toolbarShareBtn,
                    toolbarTitle,
                    actionButton,
                    unlockView,
                    unlockGroup
                )
            }
            // Reached only after a failed lookup; the resource name makes the error message
            // readable.
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }

}
