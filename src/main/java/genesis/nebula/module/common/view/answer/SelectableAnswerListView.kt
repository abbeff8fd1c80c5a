/*
 * Shows selectable answers in a vertical list built from a SelectionDialogConfig, and points each
 * answer's onClick at one AnswerSelectionHandler made for this view and that config. The adapter
 * exists only while the view is attached: onAttachedToWindow builds it from the current model,
 * detaching drops it, and the model setter refreshes it only when it is present.
 */
package genesis.nebula.module.common.view.answer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.AnswerSelectionHandler
import unnamed.DimensionUtils
import unnamed.SelectableAnswerAdapter
import unnamed.SelectionDialogConfig
import unnamed.BottomSpacingItemDecoration

class SelectableAnswerListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = INITIAL_VALUE
) : RecyclerView(context, attrs, defStyle) {

    companion object {
        const val INITIAL_VALUE = 0
    }

    private var adapter: SelectableAnswerAdapter? = null


    var model: SelectionDialogConfig? = null
        set(value) {
            field = value
            // A null config, or one without items, is still stored but changes nothing else on
            // screen.
            val items = value?.items ?: return
            layoutManager = LinearLayoutManager(context, VERTICAL, false)
            setAdapter(adapter)
            // The decoration is added only once, so setting the model again does not stack the 16
            // dp bottom spacing.
            if (itemDecorationCount == 0) addItemDecoration(
                BottomSpacingItemDecoration(
                    DimensionUtils.dpToPx(context, 16), 3
                )
            )

            val answerSelectionHandler = AnswerSelectionHandler(

                listView = this@SelectableAnswerListView,

                model = value
            )

            // map runs here only for its side effect, and its result list is discarded.
            items.map { it.onClick = answerSelectionHandler }

            // This is skipped while detached, because the next attach reads model's items instead.
            adapter?.let {
                it.items = items
                it.notifyDataSetChanged()
            }
            setPadding(0, 0, 0, 0)
        }

    init {
        clipToPadding = false
        isVerticalScrollBarEnabled = false
        overScrollMode = View.OVER_SCROLL_NEVER
        layoutManager = LinearLayoutManager(context)
    }

    override fun onAttachedToWindow() {
        // A fresh adapter on each attach starts with the current model's answers, if any.
        adapter = SelectableAnswerAdapter(7).apply { items = model?.items ?: ArrayList() }
        setAdapter(adapter)
        super.onAttachedToWindow()
    }


    override fun onDetachedFromWindow() {
        adapter = null
        super.onDetachedFromWindow()
    }


}
