package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import genesis.nebula.module.common.model.feed.FeedItem

/**
 * A report section's details screen as its presenter drives it (the screen,
 * CompatibilityDetailsExpandedFragment, declares no member of it, so it is drawn over the screen's
 * binding here): the section's title and rows, its toolbar's back, and leaving the screen.
 */
interface CompatibilityDetailsExpandedView {

    val viewBinding: CompatibilityDetailsExpandedBinding

    /** The rows are the feed's (ContentFeedAdapter); the toolbar's back runs [onBack]. */
    fun showDetails(title: String?, items: List<FeedItem>, onBack: () -> Unit) = with(viewBinding) {
        toolbar.title.text = title
        toolbar.backButton.setOnClickListener { onBack() }
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = ContentFeedAdapter().apply { setItems(items) }
    }

    /** Back to the report under the screen. */
    fun close() {
        FragmentManager.findFragment<Fragment>(viewBinding.root).parentFragmentManager.popBackStack()
    }
}
