package genesis.nebula.module.guide.relationship.chooser.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import unnamed.ChooserCardView
import unnamed.OnboardingFlow

/**
 * The relationship chooser's list: one card a flow (ChooserCardView: the flow's guide picture,
 * title and scopes), in the order given; a tap hands the card's index to the item click listener.
 */
class RelationshipButtonsList @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private var itemClickListener: ((Int) -> Unit)? = null

    init {
        orientation = VERTICAL
    }

    fun setList(values: Array<OnboardingFlow>) {
        removeAllViews()
        values.forEachIndexed { index, flow ->
            addView(ChooserCardView(context).apply {
                model = flow
                setOnClickListener { itemClickListener?.invoke(index) }
            })
        }
    }

    fun setItemClickListener(listener: (Int) -> Unit) {
        itemClickListener = listener
    }
}
