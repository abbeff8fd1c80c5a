package genesis.nebula.module.guide.article.details.view

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import android.widget.FrameLayout
import unnamed.ActionItem

/**
 * The article screen's comment input at the bottom of the screen: a text field in its container.
 * The article screen shows the container only to users with access and keeps the list clear of
 * its height.
 */
class ArticleInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    val inputContainer: EditText = EditText(context).also { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)) }

    /** The height the container takes while shown (its measured height, 0 before layout). */
    val inputContainerHeight: Int
        get() = inputContainer.measuredHeight

    /** The comment input: its hint is the item's label; the keyboard's send hands the text to the item's callback. */
    fun setChatInput(input: ActionItem?) {
        inputContainer.hint = input?.label
        inputContainer.imeOptions = android.view.inputmethod.EditorInfo.IME_ACTION_SEND
        inputContainer.setSingleLine()
        inputContainer.setOnEditorActionListener { field, _, _ ->
            val text = field.text.toString().trim()
            if (input != null && text.isNotEmpty()) {
                input.callback(input.target, text)
                field.text = null
            }
            true
        }
    }
}
