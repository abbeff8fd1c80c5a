/*
 * A ConstraintLayout footer that can be built from code or XML through JvmOverloads constructors,
 * with a default style of zero.
 */
package genesis.nebula.module.settings.authfooter

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import unnamed.AuthFooterModel

class AuthFooterView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_STYLE
) : ConstraintLayout(context, attr, defStyleAttr) {

    // The footer shows no content: the model is never kept and setting one only clears the views
    var model: AuthFooterModel?
        get() = null
        set(value) {
            // The value is ignored; null or not, every child is detached, including any inflated
            // from XML.
            removeAllViews()
        }

    /**
     * Each lazy delegate builds its widget once, with this view's context, on first read.
     */
    private val signup: AppCompatButton by lazy { AppCompatButton(context) }
    private val logout: AppCompatTextView by lazy { AppCompatTextView(context) }
    private val userId: AppCompatTextView by lazy { AppCompatTextView(context) }

    companion object {
        /**
         * Zero means no default style attribute is looked up.
         */
        private const val DEFAULT_STYLE = 0
    }
}
