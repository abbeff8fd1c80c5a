/*
 * Shows guide tabs in a tab strip linked to a pager, driven by a presenter that is bound when the
 * view is created and unbound when it is destroyed. When the presenter delivers tabs, the strip is
 * revealed, the pager gets a new adapter and a mediator links tab titles to pages. Errors are
 * shown in the toolbar, and retry and item-selection calls are routed to the pager.
 */
package unnamed

import android.os.Bundle
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import genesis.nebula.databinding.FragmentGuideBinding

class GuideFragment : BindingFragment<FragmentGuideBinding>(FragmentGuideBinding::inflate), TabLayout.OnTabSelectedListener, RetryListener, BalancePageCallback {

    /**
     * Must be assigned before onViewCreated runs, since that method binds this fragment to it.
     */
    lateinit var presenter: GuidesTabPresenterContract<BalancePageCallback>

    /**
     * Each call builds a fresh adapter and mediator and adds this fragment as a tab listener
     * again.
     */
    override fun onItemsLoaded(items: ArrayList<out GuideTab>) {
        with(viewBinding) {
            guideTl.visibility = View.VISIBLE
            val adapter = TabsPagerAdapter(items, this@GuideFragment)
            viewBinding.viewPager.adapter = adapter
            val dispatchingCallback = GuideTabTitles(adapter, this@GuideFragment)
            TabLayoutMediator(guideTl, viewPager, dispatchingCallback).attach()
            guideTl.addOnTabSelectedListener(this@GuideFragment)
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {}

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onError(toolbarData: MessageState) {
        viewBinding.guideToolbar.setData(toolbarData)
        viewBinding.guideToolbar.applyTopMargin()
    }

    override fun onTabSelected(tab: TabLayout.Tab) {}


    override fun onDestroyView() {
        // Unbinds the presenter and detaches the tab listener before the base teardown runs.
        presenter.unbindView()
        viewBinding.guideTl.removeOnTabSelectedListener(this)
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
        presenter.bindView(this, null)
    }

    /**
     * Forwards a retry to the page fragment at the current pager position, but only if the adapter
     * is a TabsPagerAdapter and that fragment is a RetryListener; otherwise nothing happens.
     */
    override fun onRetry() {
        (viewBinding.viewPager.adapter as? TabsPagerAdapter)
            ?.fragmentsByPosition?.get(viewBinding.viewPager.currentItem)
            ?.let {
                (it as? RetryListener)?.onRetry()
            }
    }

    /**
     * Moves the pager to the given index, so the linked tab strip follows it.
     */
    override fun onItemSelected(itemIndex: Int) {
        viewBinding.viewPager.setCurrentItem(itemIndex)
    }

    companion object {
        const val defaultPage = 0
    }
}
