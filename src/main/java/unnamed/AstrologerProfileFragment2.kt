/*
 * Shows an astrologer profile screen whose presenter, bound in onViewCreated with the fragment
 * arguments, drives the view through the ScreenCallbacks4 methods. Those methods fill the list
 * adapter and set up the toolbar buttons, chat and notification buttons, status and background
 * images. Lifecycle events are forwarded to the presenter, and a flag makes a pause followed by a
 * resume restart it once. ProfileEvent messages from the shared EventBus are throttled and handed
 * to the presenter on the main thread. Back presses go to the presenter unless the fragment sits
 * inside an AstrologerChatFlowFragment.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import java.util.concurrent.TimeUnit
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class AstrologerProfileFragment2 : BindingFragment<ProfileBinding>(ProfileBinding::inflate), ScreenCallbacks4 {

    /**
     * Registered in onCreate only when the parent is not an AstrologerChatFlowFragment; while
     * enabled it takes the activity's back presses and leaves the decision to the presenter.
     */
    private val backPressedCallback: OnBackPressedCallback = object :
        OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            presenter.onBackPressed()
        }
    }

    lateinit var profileAdapter: RecyclerAdapter<ProfileItem>

    lateinit var presenter: AstrologerProfilePresenterContract<ScreenCallbacks4>

    /**
     * Set once onPause has stopped the presenter, so onResume knows to start it again. Example:
     * pause then resume with no stop gives one onStop and one onStart; pause, stop, start, resume
     * also gives one onStart, because onStart clears the flag before onResume checks it.
     */
    private var stoppedOnPause = false

    override fun onLoadStarted() {
        viewBinding.actionImage.apply {
            setImageDrawable(AppUtilities.loadDrawableResource(context, 2131232596))
            setOnClickListener(ProfileClickListener(
                this@AstrologerProfileFragment2,
                NONE
            ))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (parentFragment !is AstrologerChatFlowFragment) {
            // Passing the fragment as lifecycle owner ties the callback to it, so the dispatcher
            // drops it when the fragment is destroyed.
            requireActivity().onBackPressedDispatcher.addCallback(
                this,
                backPressedCallback
            )
        }
    }

    override fun onDestroyView() {
        // View-scoped cleanup runs before super: the EventBus subscription made in onViewCreated
        // is keyed by this fragment, and the presenter is unbound from the view it was bound to
        // there.
        EventBus.unsubscribe(this)
        presenter.unbindView()
        super.onDestroyView()
    }

    override fun onItemAdded(item: Astrologer) {

        // Nothing happens when the fragment has no context. The preview view is only configured
        // here; its onDismiss callback shows the snapshot preview, and only if the fragment still
        // has an activity at that moment.
        context?.let {
            val previewView = AstrologerPreviewView(it)

            previewView.setModel(
                AstrologerPreviewModel(
                imageUrl = item.imageUrl, title = item.astrologerName,
                description = item.slogan,
                onDismiss = {
                    activity?.let {
                        showSnapshotPreview(it, previewView,
                            SnapshotPreviewCallback(this@AstrologerProfileFragment2))
                    }
                }
            ))
        }
    }

    override fun onItemSelected(item: ChatButtonModel) {
        viewBinding.astrologerChatBtn.setModel(item)
    }

    override fun onMessage(text: String) {
        context?.let {
            Toast.makeText(it, text, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onStart() {
        super.onStart()
        stoppedOnPause = false
        presenter.onStart()
    }

    override fun onListLoaded(value: ArrayList<ProfileItem>) {

        profileAdapter.setItems(value)
    }

    override fun onEmpty() {

        // Glide.with(view) ties the request to that view; the placeholder shows until the gradient
        // loads, and centerCrop fills the image bounds.
        Glide.with(viewBinding.backgroundImage)
            .load(NetflixGradientBackground.GRADIENT_NAME)
            .placeholder(NetflixGradientBackground.BACKGROUND_RES_ID)
            .apply(jb3.b())
            .centerCrop()
            .into(viewBinding.backgroundImage)
    }

    override fun onRefresh() {
        // INVISIBLE, unlike GONE, keeps the group's space in the layout.
        viewBinding.contentGroup.visibility = View.INVISIBLE
    }

    override fun onRetry() {
        viewBinding.toggleImage.apply {
            // Disabled here and enabled again only by onVisibilityChanged, which also sets its
            // selected state and icon.
            isEnabled = false
            setImageDrawable(
                AppUtilities.loadDrawableResource(
                    context,
                    2131232561
                )
            )
            setOnClickListener(ItemClickListener4(this, 3))
        }
    }

    override fun onClear() {
        viewBinding.toolbar.apply {
            navigationButton.setOnClickListener(
                ClickActionListener(
                    this@AstrologerProfileFragment2, 4))

        }.root.applyMargin()
    }

    override fun onDismiss() {
        viewBinding.recyclerView
            .setOnScrollChangeListener(
                ScrollChangeListener(this, NONE))
    }



    override fun onResult(callback: TypedCallback) {
        viewBinding.notificationButton.setModel(callback)
    }

    override fun onPause() {
        super.onPause()
        // The presenter is stopped on pause as well as on stop, so after a pause followed by a
        // stop presenter.onStop has run twice.
        presenter.onStop()
        stoppedOnPause = true
    }

    override fun onResume() {
        super.onResume()
        if (stoppedOnPause) {
            stoppedOnPause = false
            presenter.onStart()
        }
    }

    override fun onStop() {
        super.onStop()
        presenter.onStop()
    }

    override fun onStart2() {
        viewBinding.toolbarCloseIb.apply {
            setOnClickListener(ProfileClickListener(this@AstrologerProfileFragment2, 1))

        }.applyMargin()
    }

    override fun onStop2() {
        viewBinding.astrologerChatBtn.visibility = View.GONE
    }

    override fun onItemRemoved(item: Astrologer) {
        viewBinding.nameText.text = item.astrologerName
        // The status image changes only when both status and its drawableId are non-null;
        // otherwise the previous image stays.
        item.status?.drawableId?.let {
        viewBinding.statusImage.setImageResource(it)
    }
    }

    /**
     * Posted on EventBus; onViewCreated throttles these and forwards the enabled flag to
     * presenter.onProfileEvent.
     */
    class ProfileEvent(val enabled: Boolean)

    override fun onLoadFinished() {
        viewBinding.recyclerView
            .apply {
                adapter = profileAdapter
                // Spacing is 16 dp converted to pixels for the root view's display, passed with 2
                // to SpacingDecoration.
                addItemDecoration(
                    SpacingDecoration(
                        ViewUtils2.dpToPx(
                            viewBinding.root.context,
                            16), 2))
            }
            .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(
                        recyclerView,
                        newState
                    )
                    // The list came to rest at its very end
                    if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {

                        // Runs each time the list settles at its end, so repeated scrolls to the
                        // bottom call it repeatedly.
                        presenter.showError()
                    }
                }
            })
    }

    companion object {
        const val NONE = 0
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Bound first, with the fragment arguments, so the presenter has its view before any
        // throttled event reaches onProfileEvent.
        presenter.bindView(
            this,
            arguments
        )

        val mode = EventBus.ThrottleMode.Latest
        val observable = EventBus.events.ofType(ProfileEvent::class.java)
        // Each mode limits the events to one per two seconds in its own way
        val throttled = when (mode.ordinal) {
            0 -> observable.i(2000L, TimeUnit.MILLISECONDS)
            1 -> observable.c(2000L, TimeUnit.MILLISECONDS)
            2 -> observable.h(2000L, TimeUnit.MILLISECONDS)
            else -> throw NoWhenBranchMatchedException()
        }
        // observeOn delivers each event on the main thread whichever thread the throttled stream
        // emits on.
        val disposable = throttled.observeOn(AndroidSchedulers.mainThread()).subscribe { event ->
            presenter.onProfileEvent(event.enabled)
        }
        // Kept per fragment in a CompositeDisposable, under the same key that onDestroyView passes
        // to EventBus.unsubscribe.
        EventBus.subscriptions.getOrPut(this) { CompositeDisposable() }.add(disposable)

    }

    override fun onEnabledChanged(enabled: Boolean) {
        viewBinding.toolbarCloseIb.run {
            // GONE takes the close button out of the layout when disabled.
            visibility = if (enabled) View.VISIBLE else View.GONE
        }
    }

    override fun onVisibilityChanged(isVisible: Boolean) {

        viewBinding.toggleImage.apply {

            isEnabled = true
            // The selected state follows isVisible, and the icon below is picked from the same
            // flag.
            isSelected = isVisible

            setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    when (isVisible) {
                        true -> 2131232053
                        false -> 2131232052
                    }
                )

            )
        }
    }
}
