/*
 * Hosts a snapping vertical list of zodiac headers and forwards its lifecycle to the injected
 * presenter. The presenter is attached once the view exists, resumed and paused with the fragment,
 * and unbound before the view is torn down. Between those calls it drives the view methods here.
 * hideLoading wires the adapter, layout manager and snap helper to the RecyclerView. showItems and
 * showCount then jump to the adapter position that toInfinitePosition returns.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.PagerSnapHelper
import genesis.nebula.module.common.layoutmanager.CenterVerticalLayoutManager
import genesis.nebula.module.common.model.zodiac.ZodiacHeader

class ZodiacFragment : BindingFragment<ListBinding>(ZodiacBindingInflater),
    ZodiacScreenView {

    lateinit var zodiacAdapter: InfiniteLoopAdapter<ZodiacHeader>

    lateinit var presenter: ZodiacPresenterContract<ZodiacScreenView>

    /**
     * One helper is kept per fragment, so calling attachToRecyclerView again on the same
     * RecyclerView does nothing.
     */
    private val snapHelper = PagerSnapHelper()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this, arguments)
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    override fun onDestroyView() {
        // Unbinding runs before super.onDestroyView, mirroring onViewCreated, where the presenter
        // attaches after super.
        presenter.unbindView()
        super.onDestroyView()
    }

    override fun hideLoading() {
        with(binding.recyclerView) {
            adapter = zodiacAdapter
            layoutManager = CenterVerticalLayoutManager(context)
            // The snap helper only acts after this runs, so scrolls made before hideLoading are
            // not snapped.
            snapHelper.attachToRecyclerView(this)
        }
    }

    override fun showItems(items: List<ZodiacHeader>) {
        zodiacAdapter.setItems(items)
        // Index 1 is converted to the adapter's position. A null result skips all scrolling.
        val infinitePosition = zodiacAdapter.toInfinitePosition(1)
        infinitePosition?.let { position ->
            binding.recyclerView.scrollToPosition(position.toInt())
            // The one-pixel smoothScrollBy after the instant jump starts a scroll, which
            // PagerSnapHelper aligns to an item when scrolling goes idle.
            binding.recyclerView.smoothScrollBy(0, 1)
        }
    }

    override fun showMessage(message: String) {
        with(binding.contentBinding) {
            title.text = message
            backButton.setOnClickListener { presenter.onBackClicked() }
            root.applyTopMargin()
        }
    }

    override fun showCount(count: Int) {
        // Uses the same jump-and-nudge as showItems, with the caller's count as the index instead
        // of 1.
        zodiacAdapter.toInfinitePosition(count)?.let { position ->
            binding.recyclerView.scrollToPosition(position.toInt())
            binding.recyclerView.smoothScrollBy(0, 1)
        }
    }

    override fun showEmpty() {
        with(binding) {
            actionButton.setOnClickListener { presenter.onBackClicked() }
        }
    }

    companion object {
        const val initialIndex = 0
    }

}
