/*
 * Turns lists of facts into rows inflated from a layout the caller gives, each of which must hold
 * title and info TextViews. Both setList overloads convert their own ExtendedInfo type into
 * ZodiacInfoItem and pass the result to populate. The second overload also rebuilds each text
 * block's chunks as a CompositeText. populate appends rows without removing earlier ones, so
 * repeated calls keep adding rows.
 */
package genesis.nebula.module.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import genesis.nebula.R
import genesis.nebula.module.common.model.feed.CompositeText
import genesis.nebula.module.common.model.feed.ExtendedInfo
import genesis.nebula.module.common.model.feed.TextAttributesStrategy
import genesis.nebula.module.common.model.feed.TextChunk
import unnamed.ViewUtils
import unnamed.ZodiacInfoItem
import unnamed.format

class ZodiacInfoStack @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    fun populate(layoutResId: Int, elements: List<ZodiacInfoItem>) {
        elements.forEach { data ->
            LayoutInflater.from(context).inflate(layoutResId, this, false).apply {
                // Each row gets a fresh id because ConstraintLayout constraints refer to children
                // by id, and inflating one layout repeatedly would otherwise repeat the same ids.
                id = View.generateViewId()
                addView(this)
                findViewById<TextView>(R.id.title).text = data.title
                // A null info sets the text to null, which a TextView shows as empty.
                findViewById<TextView>(R.id.info).text = data.info?.format(this@ZodiacInfoStack.context, 14)
            }
        }
        // Runs once after every row is added, even when the list is empty and no rows were added.
        ViewUtils.applyStackSpacing(this, 0, 7)
    }

    /** The feed's facts as rows of the given layout, as populate adds them. */
    fun setList(layoutResId: Int, elements: List<ExtendedInfo>) =
        populate(layoutResId, elements.map { ZodiacInfoItem(it.title, it.info) })

    /** The screens' facts (their text blocks) as rows of the given layout, as populate adds them. */
    @JvmName("setInfoList")
    fun setList(layoutResId: Int, elements: List<unnamed.ExtendedInfo>) =
        populate(layoutResId, elements.map { info ->
            ZodiacInfoItem(info.title, info.info?.let { block ->
                CompositeText(block.chunks.map { TextChunk(it.chunkType, it.chunk, it.attributes as? TextAttributesStrategy) })
            })
        })
}
