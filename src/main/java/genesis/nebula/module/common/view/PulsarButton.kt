package genesis.nebula.module.common.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/**
 * The paywalls' call-to-action button: a button whose title and colour the offer's config sets.
 */
class PulsarButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.buttonStyle,
) : AppCompatButton(context, attrs, defStyleAttr) {

    fun setTitle(title: String) {
        text = title
    }

    /** Sets the title's style (Typeface.BOLD and the like). */
    fun setTextStyle(style: Int) {
        setTypeface(typeface, style)
    }

    /** Keeps the title the offset (in pixels) from the button's sides. */
    fun setHorizontalOffset(offset: Float) {
        setPadding(offset.toInt(), paddingTop, offset.toInt(), paddingBottom)
    }

    /** Takes a colour as the config writes it ("#RRGGBB" or "#AARRGGBB"). */
    fun setButtonColor(color: String) {
        backgroundTintList = ColorStateList.valueOf(Color.parseColor(color))
    }
}
