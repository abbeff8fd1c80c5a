/*
 * Lays out one RadioButton per product of an ArtWallSection and tracks the checked row by its
 * index, so that getCheckedProduct returns the product behind that row.
 */
package genesis.nebula.module.astrologer.balance.sales.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.RadioButton
import unnamed.ArtWallSection
import unnamed.BoundedValue
import unnamed.ContentItem

/** The chat sales screen's products, one checkable row each (its store price); the selected one is checked at first. */
class ChatPremiumButtonsStack @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private var products: List<BoundedValue> = emptyList()
    /**
     * A value of -1 means no row is checked, and getCheckedProduct then returns null through
     * getOrNull.
     */
    private var checked: Int = -1

    init {
        orientation = VERTICAL
    }

    fun setBody(body: ArtWallSection) {
        removeAllViews()
        products = body.items
        // Only a ContentItem can start selected. If none is selected, indexOfFirst gives -1 and
        // every row starts unchecked.
        checked = products.indexOfFirst { (it as? ContentItem)?.selected == true }
        products.forEachIndexed { index, product ->
            addView(RadioButton(context).apply {
                text = product.priceInfo().price
                isChecked = index == checked
                setOnClickListener { check(index) }
            })
        }
    }

    private fun check(index: Int) {
        checked = index
        // The buttons sit in a plain LinearLayout rather than a RadioGroup, so this loop unchecks
        // the other rows itself.
        for (i in 0 until childCount) (getChildAt(i) as RadioButton).isChecked = i == index
    }

    fun getCheckedProduct(): BoundedValue? = products.getOrNull(checked)
}
