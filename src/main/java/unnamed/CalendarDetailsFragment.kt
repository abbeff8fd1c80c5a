/*
 * A fragment view that hands its lifecycle to a presenter and lets that presenter drive the screen
 * through view callbacks. The presenter is bound with the fragment's arguments once the view
 * exists. It gets start and stop notifications, and it is unbound after the page-change callback
 * is removed in onDestroyView. Callbacks fill a ViewPager2 selector through pagerAdapter and a
 * calendar list through setList, and page selections flow back to the presenter through
 * PageChangeListener. presenter and pagerAdapter are lateinit and must be set before the view is
 * created.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import genesis.nebula.module.common.model.feed.CalendarCollectionItem

class CalendarDetailsFragment :
    BindingFragment<FragmentCalendarDetailsBinding>(FragmentCalendarDetailsBinding::inflate), ReportListView {

    companion object {
        private const val TAB_INDEX = 0
    }

    lateinit var presenter: CalendarPresentation<ReportListView>
    lateinit var pagerAdapter: RecyclerAdapter<ToggleItem>
    /**
     * One shared instance, so the callback registered in showProgress is the same object
     * unregistered in onDestroyView.
     */
    private val pageChangeListener = PageChangeListener()

    override fun onDestroyView() {
        // Unregistered first so the pager stops reporting page changes before the presenter is
        // unbound.
        binding.selector.unregisterOnPageChangeCallback(pageChangeListener)
        presenter.unbindView()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        presenter.onStop()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment's arguments, not savedInstanceState, are what the presenter receives as its
        // bundle.
        presenter.bindView(this, arguments)
    }

    override fun showTitle(title: String?) {
        binding.toolbar.apply {
            // The screen is one of the main activity's, so back closes the screen, not the activity.
            backButton.setOnClickListener {
                presenter.onBackPressed()
            }
            root.applyTopMargin()
            toolbarTitle.text = title
        }
    }

    override fun showProgress() {
        binding.selector.apply {
            // The adapter and page callback are attached only when the presenter calls this, not
            // when the view is created.
            adapter = pagerAdapter
            registerOnPageChangeCallback(pageChangeListener)
        }
    }

    override fun hideProgress() {
        // Re-submits the list the calendar view already holds, and does nothing when it has none.
        binding.calendars.itemList?.let { binding.calendars.setList(it) }
    }

    override fun showError() {
        pagerAdapter.notifyDataSetChanged()
    }

    override fun showItems(items: List<ToggleItem>) {
        pagerAdapter.setItems(items)
    }

    override fun setItemSelected(position: Int, animated: Boolean) {
        binding.selector.apply {
            // Nothing happens when the pager already shows that page; otherwise the switch is
            // posted to the view's queue, carrying the animation choice.
            if (currentItem != position) post(PageSelectRunnable(binding, position, animated))
        }
    }

    override fun showCount(count: Int) {
        val calendars = binding.calendars
        // With no list set there is nothing to compare against or scroll to.
        val items = calendars.itemList ?: return
        // Scrolls only when the selected item's index differs from count; e.g. with item 2
        // selected and count 4, child 4's left edge is scrolled to, and a missing child is
        // ignored.
        if (items.indexOfFirst { it.isSelected } != count) {
            calendars.getChildAt(count)?.let { calendars.scrollTo(it.left, 0) }
        }
    }

    override fun showEmpty() {
        binding.apply {
            // Each image view loads a fixed drawable resource id through Glide, with the request
            // scoped to that view.
            Glide.with(emptyImage)
                .load(2131231704)
                .into(emptyImage)
            Glide.with(emptyImageText)
                .load(2131231708)
                .into(emptyImageText)
        }
    }

    override fun showItemsWithFilter(wrappers: List<CalendarCollectionItem>, clickListener: ObjectListener<CalendarItemWrapper>) {
        binding.calendars.apply {
            setActionClick(clickListener)
            setList(wrappers)
        }
    }

    inner class PageChangeListener : ViewPager2.OnPageChangeCallback() {
        /**
         * Starts false, so selections reported before any settling scroll are dropped; once set it
         * is never reset for this listener.
         */
        private var selectedFlag: Boolean = false

        override fun onPageScrollStateChanged(state: Int) {
            // Page selections are forwarded only once a settling scroll has happened
            if (state == ViewPager2.SCROLL_STATE_SETTLING) {
                selectedFlag = true
            }
        }

        override fun onPageSelected(position: Int) {
            if (selectedFlag) {
                presenter.onPageSelected(position)
            }
        }
    }
}
