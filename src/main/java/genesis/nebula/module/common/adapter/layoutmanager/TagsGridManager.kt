package genesis.nebula.module.common.adapter.layoutmanager

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import unnamed.TagsSpanSizeLookup
import unnamed.TextMeasurer

/**
 * Lays tags out in rows like words: the width is cut into SPAN_COUNT units and each tag takes as
 * many units as its measured text and padding need.
 */
class TagsGridManager(val activity: Context) : GridLayoutManager(activity, SPAN_COUNT) {

    fun setTags(items: List<TextMeasurer>, padding: Int = 0) {
        val unitWidth = activity.resources.displayMetrics.widthPixels.toFloat() / SPAN_COUNT
        spanSizeLookup = TagsSpanSizeLookup(items, this, padding / 2, padding / 2, unitWidth)
    }

    companion object {
        const val SPAN_COUNT = 100
    }
}
