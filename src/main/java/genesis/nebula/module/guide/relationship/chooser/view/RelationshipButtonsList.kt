package genesis.nebula.module.guide.relationship.chooser.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import unnamed.OnboardingFlow

/**
 * The relationship chooser's list: one button a flow, titled by the flow's intro, in the order
 * given; a tap hands the button's index to the item click listener.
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
            addView(AppCompatButton(context).apply {
                text = flow.intro().title(context)
                setOnClickListener { itemClickListener?.invoke(index) }
            })
        }
    }

    fun setItemClickListener(listener: (Int) -> Unit) {
        itemClickListener = listener
    }
}
