/*
 * Shows a vertical list of selectable buttons in a RecyclerView inflated from R.layout.recycler,
 * with one item selected at a time. Assigning model wires each item's onClick to a shared handler
 * and hands the items to the adapter. The adapter exists only while the view is attached: it is
 * created in onAttachedToWindow and dropped in onDetachedFromWindow, so items set before
 * attachment reach it at attach time. A click clears the previously selected item, marks the
 * clicked one, redraws both rows and then calls the model's onItemClick.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import genesis.nebula.R

class ButtonsLayout @JvmOverloads constructor(
    context: Context,
) : ConstraintLayout(context, null, 0) {

    /**
     * The inflated layout is added as a child right away and then checked by bindView, which
     * throws if a required child is absent.
     */
    private val binding: RecyclerBinding2 =
        bindView(LayoutInflater.from(context).inflate(R.layout.recycler, this, false).also { addView(it) })
    private var adapter: AstrologerOptionsAdapter? = null

    var model: ItemListHolder? = null
        set(value) {
            field = value
            value?.items?.let { items ->
                binding?.recyclerView?.apply {
                    layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                    // Before the view is attached this assigns null; the real adapter is set in
                    // onAttachedToWindow instead.
                    adapter = this@ButtonsLayout.adapter
                    val spaceMarginSize = context.dpToPx(16)
                    // The setter can run many times, so the decoration is added only once;
                    // otherwise the spacing would stack on every assignment.
                    if (itemDecorationCount == 0) addItemDecoration(BottomSpacingItemDecoration(spaceMarginSize, 2))
                }

                // For example, with B of A, B, C selected, clicking C clears B and redraws row 1,
                // then marks C and redraws row 2. The index lookups read model at click time,
                // while the final callback comes from the value assigned here.
                val onItemSelected: (ButtonItem) -> Unit = { selectedItem ->
                    // Check if there was a previously selected item
                    model?.items?.indexOfFirstOrNull { it.isSelected }?.let { prevIndex ->
                        model?.items?.get(prevIndex)?.isSelected = false
                        adapter?.notifyItemChanged(prevIndex)
                    }

                    // Select the clicked item
                    model?.items?.indexOfFirstOrNull { it == selectedItem }?.let { index ->
                        model?.items?.get(index)?.isSelected = true
                        adapter?.notifyItemChanged(index)
                    }

                    value?.onItemClick?.invoke(selectedItem)
                }

                // Sets the shared click handler on every item in place.
                items.map {
                    it.onClick = onItemSelected
                    it
                }

                // Does nothing while detached, because adapter is null until onAttachedToWindow.
                adapter?.setItems(items)

            }

        }

    override fun onAttachedToWindow() {
        // A new adapter is made on every attach, and the current items are pushed into it because
        // any setItems calls made while detached had no adapter to reach.
        adapter = AstrologerOptionsAdapter()
        binding.recyclerView?.adapter = adapter
        model?.items?.let { adapter?.setItems(it) }
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        adapter = null
        super.onDetachedFromWindow()
    }

    private fun bindView(view: View): RecyclerBinding2 {
        // id tracks the lookup in progress, so the exception names the first missing view; all
        // three views must exist even though only the RecyclerView is kept.
        var id = R.id.recycler_view
        val recyclerView = view.findViewByIdRecursive<RecyclerView>(R.id.recycler_view)
        if (recyclerView != null) {
            id = R.id.top_guideline
            val topGuideline = view.findViewByIdRecursive<Guideline>(R.id.top_guideline)
            if (topGuideline != null) {
                id = R.id.tv_more
                val moreText = view.findViewByIdRecursive<AppCompatTextView>(R.id.tv_more)
                if (moreText != null) return RecyclerBinding2(
                    view as ConstraintLayout,
                    recyclerView
                )
            }
        }
        val name = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $name")
    }
}
