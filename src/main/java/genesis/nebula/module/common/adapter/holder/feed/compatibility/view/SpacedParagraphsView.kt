package genesis.nebula.module.common.adapter.holder.feed.compatibility.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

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

    /** One text a paragraph of text (paragraphs are split at blank lines); null shows none. */
    fun setParagraphs(text: String?) {
        removeAllViews()
        text?.split("\n\n")?.filter { it.isNotBlank() }?.forEach { paragraph ->
            addView(TextView(context).apply { this.text = paragraph.trim() })
        }
    }
}
