package genesis.nebula.module.common.adapter.holder.feed.compatibility.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The paragraphs of a compatibility block, one under another (the content view of its rows).
 */
class SpacedParagraphsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }
}
