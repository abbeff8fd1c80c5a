package genesis.nebula.module.common.view

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import genesis.nebula.R
import unnamed.ReadMoreSpan

/**
 * A text that, while collapsed and expandable, shows its beginning followed by a "read more" link
 * that expands it (ReadMoreSpan); onExpanded runs on every tap of that link.
 */
class ReadMoreTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    enum class State { COLLAPSED, EXPANDED }

    var state: State = State.COLLAPSED
    var isExpandable: Boolean = true
        set(value) {
            field = value
            expandedText?.let { setExpandedText(it) }
        }
    var expandedText: CharSequence? = null
        private set
    var onExpanded: (() -> Unit)? = null

    init {
        movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Shows the whole text when it is short, expanded or not expandable, else its first
     * COLLAPSED_LENGTH characters and the link.
     */
    fun setExpandedText(text: CharSequence) {
        expandedText = text
        if (!isExpandable || state == State.EXPANDED || text.length <= COLLAPSED_LENGTH) {
            this.text = text
            return
        }
        val more = context.getString(R.string.read_more)
        this.text = SpannableStringBuilder(text.subSequence(0, COLLAPSED_LENGTH)).append("… ").apply {
            val start = length
            append(more)
            setSpan(ReadMoreSpan(this@ReadMoreTextView), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    private companion object {
        const val COLLAPSED_LENGTH = 200
    }
}
