/*
 * Runs the horoscope screen: a collapsing app bar with a snapping zodiac header carousel, a
 * friends list, tabs linked to a ViewPager2 of pages, and a loading view. The injected presenter
 * is bound in onViewCreated and unbound in onDestroyView. In between it drives the screen through
 * the HoroscopeScreenView methods, while the fragment reports tab selections, snapped header
 * positions, retries and settled page swipes back to it. appBarOffset is the shared state:
 * onOffsetChanged updates it, and it decides the page padding and the toolbar title. The tab
 * mediator is created in setSearchVisible, attached in hideLoading and detached in scrollToTop and
 * onDestroyView, so tabs appear only if setSearchVisible ran first.
 */
package unnamed

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import genesis.nebula.R
import genesis.nebula.databinding.FragmentHoroscopeBinding
import genesis.nebula.module.common.layoutmanager.CenterLayoutManager
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.max

class HoroscopeFragment : BindingFragment<FragmentHoroscopeBinding>(
    inflate = FragmentHoroscopeInflater
), HoroscopeScreenView, TabLayout.OnTabSelectedListener, AppBarLayout.OnOffsetChangedListener, RetryListener {

    /**
     * Bound to this fragment in onViewCreated and unbound in onDestroyView; onStart and onStop are
     * forwarded to it.
     */
    @Inject
    lateinit var presenter: ImageDetailView<HoroscopeScreenView>

    /**
     * Feeds the zodiac header carousel; setBadgeCount maps a count to a carousel position through
     * it.
     */
    @Inject
    lateinit var adapter: InfiniteLoopAdapter<NamedItem>

    /**
     * Supplies the pages of horoscopeVp; it is installed in setSearchVisible.
     */
    @Inject
    lateinit var pageAdapter: FriendItemsAdapter

    /**
     * Installed on horoscopeFriendsList in hideSkeleton; showOffers and setPageIndex update it.
     */
    @Inject
    lateinit var friendsAdapter: RecyclerAdapter<HoroscopeMemberItem>

    /**
     * Absolute pixels the app bar has collapsed: 0 when fully expanded, totalScrollRange when
     * fully collapsed.
     */
    private var appBarOffset = 0
    /**
     * Null until setSearchVisible runs, so every ?. call on it before then does nothing.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null
    /**
     * One instance serves the header carousel, its SnapPositionListener and scrollHeaderBy, so all
     * three agree on which item is snapped.
     */
    private val snapHelper = PagerSnapHelper()

    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // A null mediator makes the comparison false, so only an existing but detached
            // mediator, or a hidden fragment, skips the update.
            if (!isVisible || tabLayoutMediator?.isAttached == false) return
            val screenWidth = activity?.let { it.getScreenSize(false).x }
                ?: return

            // horoscopeTlBack tracks the page at presenter.getPosition(). Example with position 2
            // and a 1080 px screen: swiping toward page 3 at 300 px gives x = -300, and swiping
            // back toward page 1 with positionOffsetPixels 780 gives x = 1080 - 780 = 300. Pages
            // further away hide it.
            when {
                presenter.isEmpty() -> binding.horoscopeTlBack.isVisible = true

                position == presenter.getPosition() -> {
                    binding.horoscopeTlBack.apply {
                        isVisible = true
                        x = -positionOffsetPixels.toFloat()
                        requestLayout()
                    }
                }

                position == presenter.getPosition() - 1 -> {
                    binding.horoscopeTlBack.apply {
                        isVisible = true
                        x = screenWidth - positionOffsetPixels.toFloat()
                        requestLayout()
                    }
                }

                else -> binding.horoscopeTlBack.isVisible = false
            }
        }

        override fun onPageScrollStateChanged(state: Int) {
            if (state != ViewPager2.SCROLL_STATE_IDLE) return
            presenter.hideLoading()
            // Once the swipe settles, the padding is applied to the page now current, which may
            // not have existed when the offset last changed.
            updateCurrentPageScroll()
        }
    }

    override fun setPageIndex(index: Int) {
        friendsAdapter.notifyItemChanged(index)
    }

    /**
     * Returns null, and shows no toast, when the fragment has no activity.
     */
    override fun showTitle(title: String): Unit? =
        activity?.let { Toast.makeText(it, title, Toast.LENGTH_SHORT).show() }

    override fun showLink(title: String) {
        // While the app bar is fully expanded, the presenter's title is used instead of the
        // argument.
        if (appBarOffset == 0) {
            binding.toolbarMenu.setTitle(presenter.getTitle())
        } else {
            binding.toolbarMenu.setTitle(title)
        }
    }

    override fun showReview(item: NamedItem) {
        binding.toolbar.apply {
            message.text = item.title
            author.text = item.subtitle
        }
    }

    override fun showReviews(items: List<NamedItem>) {
        adapter.setItems(items)
    }

    override fun showCard(item: LabelOption, index: Int) {
        // A missing tab or a tab without a custom view is skipped. A custom view of any other type
        // throws a ClassCastException.
        binding.horoscopeTl.getTabAt(index)?.customView?.let { (it as LabelledTitleView).model = item }
    }

    override fun showDialogMessage(banner: ScreenState.Loaded, link: String) {
        // Returns early when the fragment has no context. The view is built off screen and handed
        // to showSnapshotPreview, whose result goes to presenter.showImage along with link.
        LifeAspectsItemView(context ?: return).apply {
            model = banner
            activity?.let { activity -> showSnapshotPreview(activity, this) { presenter.showImage(it, link) } }
        }
    }

    override fun showSkeleton() {
        // Only installs the retry action; onDestroyView clears it again.
        binding.loadingView.setRetryAction { presenter.showError() }
    }

    override fun hideSkeleton() {
        binding.horoscopeFriendsList.apply {
            adapter = friendsAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }
    }

    override fun showContent() {
        // Shows the loading view and hides tabs, pager and divider; showError flips exactly these
        // four back.
        with(binding) {
            loadingView.showLoading()
            containerTl.isVisible = false
            horoscopeVp.isVisible = false
            horoscopeDivider.isVisible = false
        }
    }

    override fun showError() {
        with(binding) {
            loadingView.hideLoading()
            containerTl.isVisible = true
            horoscopeVp.isVisible = true
            horoscopeDivider.isVisible = true
        }
    }

    override fun showEmptyState() {
        // The listener is removed in onDestroyView; until this runs, onOffsetChanged never fires
        // and appBarOffset stays 0.
        binding.appBarLayout.addOnOffsetChangedListener(this)
    }

    override fun showFilters(filters: List<HoroscopeFilter>) {
        pageAdapter.setItems(filters)
        updateCurrentPageScroll()
    }

    override fun scrollToTop() {
        with(binding) {
            horoscopeTl.apply {
                // Unlinks tabs from the pager and stops tab callbacks; hideLoading restores both.
                tabLayoutMediator?.detach()
                removeOnTabSelectedListener(this@HoroscopeFragment)
            }
            // INVISIBLE keeps the tab strip's space in the layout, unlike hiding it fully.
            containerTl.visibility = View.INVISIBLE
        }
    }

    override fun showOffers(items: List<HoroscopeMemberItem>) {
        // Posting defers setItems to a later main-thread message, even when this is called on the
        // main thread.
        Handler(Looper.getMainLooper()).post { friendsAdapter.setItems(items) }
    }

    override fun setBadgeCount(count: Int) {
        // A null result from toInfinitePosition leaves the carousel where it is.
        adapter.toInfinitePosition(count)?.let { index ->
            binding.horoscopeFriendsRecyclerView.scrollToPosition(index)
        }
    }

    override fun showMessage(message: ErrorKind) {
        with(binding) {
            loadingView.showError(message)
            containerTl.isVisible = false
            horoscopeVp.isVisible = false
        }
    }

    override fun clearItems() {
        with(binding) {
            // Adapter, layout manager, snap helper and snap listener must all be in place before
            // the arrows or the snap callbacks can work.
            horoscopeFriendsRecyclerView.adapter = adapter

            val layoutManager = CenterLayoutManager(root.context)

            horoscopeFriendsRecyclerView.apply {
                setLayoutManager(layoutManager)
                snapHelper.attachToRecyclerView(this)
                addOnScrollListener(SnapPositionListener(this, snapHelper) { presenter.updateIndex(it) })
            }

            toolbar.apply {
                // The arrows move one item back or forward from the snapped one.
                leftNavigationButton.setOnClickListener { scrollHeaderBy(-1) }
                rightNavigationButton.setOnClickListener { scrollHeaderBy(1) }
            }
        }
    }

    override fun setProgressVisible(visible: Boolean) {
        val context = context ?: return
        // Tab height when visible, 0 otherwise. The same value becomes the carousel's bottom
        // margin, so the two stay matched.
        val indicatorHeight = if (visible) context.resources.getDimensionPixelSize(R.dimen.tab_height) else 0
        with(binding.horoscopeTl) {
            // Replaces the tab layout's params outright with fresh FrameLayout params, so any
            // gravity or margins set earlier are dropped.
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                indicatorHeight
            )
        }
        setContentBottomMargin(indicatorHeight)
    }

    override fun setBackEnabled(enabled: Boolean) {
        // The friends list with its divider and the two header arrows are shown in turn, never
        // together.
        binding.horoscopeFriendsList.isVisible = enabled
        binding.horoscopeFriendsDivider.isVisible = enabled
        binding.toolbar.rightNavigationButton.isVisible = !enabled
        binding.toolbar.leftNavigationButton.isVisible = !enabled
    }

    override fun setSearchVisible(visible: Boolean) {
        with(binding) {
            horoscopeVp.adapter = pageAdapter
            pageAdapter.setListener {
                presenter.showLoading()
            }
            horoscopeVp.registerOnPageChangeCallback(pageChangeListener)
            // visible is only passed on to TabConfigurator. The mediator stays unattached until
            // hideLoading.
            tabLayoutMediator =
                TabLayoutMediator(horoscopeTl, horoscopeVp, TabConfigurator(this@HoroscopeFragment, this, visible))
        }
    }

    override fun setRefreshing(isRefresh: Boolean) {
        binding.horoscopeDivider.isVisible = isRefresh
    }

    override fun setItemVisibility(index: Int, isFullyVisible: Boolean) {
        val smoothScroller = CenterSmoothScroller(binding.horoscopeFriendsList.context, isFullyVisible).apply {
            targetPosition = index
        }
        (binding.horoscopeFriendsList.layoutManager as LinearLayoutManager).startSmoothScroll(smoothScroller)
    }

    /**
     * Sizes the carousel to the full screen width and a share of the screen height: with a height
     * of 2400 and defaultRatio 0.4 it is 960 px tall. The !! throws if sharedModel is null.
     */
    fun setContentBottomMargin(bottomMargin: Int) {
        activity?.let {
            val size = it.getScreenSize(true)
            val frameLayoutParams = FrameLayout.LayoutParams(
                size.x,
                (size.y.toFloat() * presenter.sharedModel!!
                    .defaultRatio).toInt()
            ).apply {
                this.bottomMargin = bottomMargin
            }
            binding.horoscopeFriendsRecyclerView.layoutParams = frameLayoutParams
        }
    }

    override fun showHoroscope(ratios: AnimationCurve) {
        // Without a context the bottom margin falls back to 0.
        setContentBottomMargin(context?.resources?.getDimensionPixelSize(R.dimen.tab_height) ?: 0)
        activity?.let {
            val size = it.getScreenSize(true)
            // Both ratios scale the screen height: with 2000 px, start 0.25 passes 500 to
            // removeItem, and end 0.3 makes the loading view 600 px tall.
            pageAdapter.removeItem((ratios.start * size.y).toInt())
            binding.loadingView.layoutParams.height = (ratios.end * size.y).toInt()
        }
    }

    override fun setButtonEnabled(enabled: Boolean) {
        binding.horoscopeFreeQuestionView.isVisible = enabled
    }

    override fun setSelectedTab(tab: Int) {
        binding.horoscopeVp.currentItem = tab
    }

    override fun showBanner(banner: MessageState) {
        with(binding.toolbarMenu) {
            setData(banner)
        }
        // The top margin is applied after setData, once the new banner is in place.
        binding.toolbarMenu.applyTopMargin()
    }

    override fun showPaywall(paywall: MenuEntry) {
        binding.horoscopeFreeQuestionView.setModel(paywall)
    }

    override fun showLoginScreen() {
        // Expands the app bar with animation, then scrolls the current page's list back to its
        // first item.
        binding.appBarLayout.setExpanded(true, true)
        getCurrentPageHolder()?.viewBinding?.list?.smoothScrollToPosition(0)
    }

    /**
     * Reselecting and unselecting tabs change nothing; only onTabSelected acts.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun hideLoading() {
        with(binding) {
            containerTl.isVisible = true
            // The isAttached check matters because TabLayoutMediator.attach throws an
            // IllegalStateException when already attached.
            tabLayoutMediator?.apply { if (!isAttached) attach() }
            horoscopeTl.addOnTabSelectedListener(this@HoroscopeFragment)
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        // Keeps the pager and the presenter in step with the tab the user picked.
        binding.horoscopeVp.currentItem = tab.position
        presenter.setProgress(tab.position)
    }

    override fun showLoading() {
        binding.horoscopeTlBack.isVisible = false
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        with(binding) {
            // verticalOffset is 0 when expanded and grows negative while collapsing. Returning on
            // an unchanged value skips the repeated updates.
            val newOffset = abs(verticalOffset)
            if (newOffset == appBarOffset) return
            appBarOffset = newOffset
            pageAdapter.updateItem(appBarOffset)

            activity?.let {
                val screenSize = it.getScreenSize(true)

                // Example: screen height 2000, end 0.1, so icon = 200. With offset 300 and a 150
                // px free question view, the height is max(200, 500 - 150) = 350; at offset 100 it
                // stays at the 200 floor.
                val icon = (screenSize.y * presenter.sharedModel!!.end).toInt()
                val estimatedHeight = icon + appBarOffset
                val toolbarHeight = max(icon, estimatedHeight - binding.horoscopeFreeQuestionView.height)
                updateIndicator(toolbarHeight)
            }

            appBarLayout?.apply {
                // The carousel stays opaque until the bar is fully collapsed, then turns fully
                // transparent.
                val hideTab = appBarOffset < totalScrollRange
                horoscopeFriendsRecyclerView.alpha =
                    if (hideTab) 1f else 0f

                // Exact matches only: fully collapsed refreshes, fully expanded restores the
                // presenter's title, and any offset in between changes neither.
                when (appBarOffset) {
                    totalScrollRange -> {
                        presenter.refresh()
                        updateCurrentPageScroll()
                    }
                    0 -> {
                        toolbarMenu.setTitle(presenter.getTitle())
                        updateCurrentPageScroll()
                    }
                }
            }
        }
    }

    override fun onRetry() = presenter.clearSelection()

    // ViewPager2 keeps its pages in an inner RecyclerView, its first child.
    fun getCurrentPageHolder(): HoroscopePageViewHolder? {
        val currentItem = binding.horoscopeVp.currentItem
        // A page that is not laid out yet yields no holder, and the safe casts turn that into
        // null.
        val recyclerView = binding.horoscopeVp.getChildAt(0) as? RecyclerView
        return recyclerView?.findViewHolderForAdapterPosition(currentItem) as? HoroscopePageViewHolder
    }

    /** Scrolls the zodiac header one sign back or on from the snapped one, as its arrows do. */
    private fun scrollHeaderBy(step: Int) {
        val header = binding.horoscopeFriendsRecyclerView
        // Returns without scrolling when nothing is snapped.
        val position = header.findSnapPosition(snapHelper).takeIf { it != RecyclerView.NO_POSITION } ?: return
        header.smoothScrollToPosition(position + step)
    }

    private fun updateCurrentPageScroll() {
        // Pushes the page's content down by the collapsed amount: an initialPadding of 40 with
        // offset 300 gives a top padding of 340.
        getCurrentPageHolder()?.apply { updatePaddingTop(initialPadding + appBarOffset) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.bindView(this, null)
        // A null listener clears any insets listener on the collapsing toolbar layout.
        ViewCompat.setOnApplyWindowInsetsListener(binding.collapsingToolbarLayout, null)
    }

    private fun updateIndicator(toolbarHeight: Int) {
        val header = binding.horoscopeHeader
        ConstraintSet().clone(header)
        // Changes only the loading view's height inside the header; beginDelayedTransition must
        // come before applyTo so the change animates.
        ConstraintSet().apply {
            clone(header)
            getConstraint(binding.loadingView.id).layout.mHeight = toolbarHeight
            TransitionManager.beginDelayedTransition(header, null)
            applyTo(header)
        }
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
        // Registrations are undone while the binding can still be reached, and before the
        // presenter is unbound.
        with(binding) {
            appBarLayout.removeOnOffsetChangedListener(this@HoroscopeFragment)
            tabLayoutMediator?.detach()
            horoscopeVp.unregisterOnPageChangeCallback(pageChangeListener)
            loadingView.setRetryAction(null)
        }

        presenter.unbindView()
        super.onDestroyView()
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
