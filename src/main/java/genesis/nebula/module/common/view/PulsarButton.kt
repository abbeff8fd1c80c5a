package genesis.nebula.module.common.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView

/** A call-to-action button: a filled shape with its title in the middle. */
class PulsarButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val titleView = AppCompatTextView(context).apply {
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
    }

    init {
        setBackgroundColor(Color.parseColor("#5E66FD"))
        addView(titleView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        isClickable = true
    }

    val title: CharSequence get() = titleView.text

    fun setTitle(title: String) {
        titleView.text = title
    }
}
