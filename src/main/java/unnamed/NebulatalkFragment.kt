/*
 * Shows content sections as tabbed ViewPager2 pages, driven by an injected presenter that is bound
 * in onViewCreated and unbound in onDestroyView. The presenter calls showList, which builds the
 * page adapter and a TabLayoutMediator. Page selections reach the presenter through
 * pageChangeListener, which is registered only between onResume and onPause. The same presenter is
 * told about positions set through setPosition, and onRetry passes the retry on to the listener of
 * the current page.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import genesis.nebula.databinding.FragmentNebulatalkBinding
import genesis.nebula.module.nebulatalk.main.adapter.NebulatalkPageAdapter
import javax.inject.Inject

class NebulatalkFragment :
    BindingFragment<FragmentNebulatalkBinding>(FragmentNebulatalkBinding::inflate), NebulatalkTabView,
    RetryListener {

    @Inject
    lateinit var presenter: NebulatalkTabPresenterContract<NebulatalkTabView>

    /**
     * Stays null until showList runs; it is kept so that onDestroyView can detach it.
     */
    private var tabMediator: TabLayoutMediator? = null

    override fun setAvatar(drawable: Drawable?) {
        viewBinding.toolbar.binding.avatarImage.setImageDrawable(drawable)
    }

    override fun setRefreshing(isEnable: Boolean) {
        viewBinding.toolbar.setLocalizationVisible(isEnable)
    }

    override fun showBanner(banner: MessageState) {
        with(viewBinding.toolbar) {
            this.data = banner
            isVisible = true
        }
    }

    override fun showList(initPosition: Int, menuList: List<ContentSection>) {
        with(viewBinding) {
            pager.adapter = NebulatalkPageAdapter(menuList, this@NebulatalkFragment)
            tabMediator = TabLayoutMediator(tabs, pager, NebulatalkTabsConfig(this@NebulatalkFragment, menuList)).apply {
                attach()
            }
            // With a single section the tab strip is hidden and initPosition is never applied.
            val isOnePage = menuList.size == 1
            if (isOnePage) {
                tabs.visibility = View.GONE
            } else {
                pager.setCurrentItem(initPosition)
            }
        }
    }

    override fun setPosition(position: Int) {
        viewBinding.pager.setCurrentItem(position)
        // The presenter is told here as well as through pageChangeListener, since the listener is
        // only registered while the fragment is resumed.
        presenter.scrollTo(position)
    }

    override fun onDestroyView() {
        // The presenter is unbound before the mediator is detached and the view is torn down.
        presenter.unbindView()
        tabMediator?.detach()
        super.onDestroyView()
    }

    override fun onPause() {
        presenter.onPause()
        viewBinding.pager.unregisterOnPageChangeCallback(pageChangeListener)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
        viewBinding.pager.registerOnPageChangeCallback(pageChangeListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.bindView(this, arguments)
    }

    override fun onRetry() {
        // This needs showList to have set the adapter first, or the cast fails.
        val adapter = viewBinding.pager.adapter as NebulatalkPageAdapter
        (adapter.retryListeners[viewBinding.pager.currentItem])?.onRetry()
    }

    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        // Nothing resets this flag, so only selections made before the first settling scroll are
        // not passed to the presenter.
        private var isSettling = false

        override fun onPageScrollStateChanged(state: Int) {
            if (state == ViewPager2.SCROLL_STATE_SETTLING) {
                isSettling = true
            }
        }

        override fun onPageSelected(position: Int) {
            if (isSettling) {
                presenter.scrollTo(position)
            }
        }
    }

    companion object {
        const val INITIAL_PAGE: Int = 0
    }
}
