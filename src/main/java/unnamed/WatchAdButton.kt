package unnamed

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatButton

/**
 * The locked horoscope page's watch-ad button: it shows its item's title at its text size and runs
 * its action; without an item it is hidden.
 */
class WatchAdButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatButton(context, attrs) {

    fun setModel(model: MenuActionItem?) {
        visibility = if (model == null) View.GONE else View.VISIBLE
        model ?: return
        text = model.title
        textSize = model.textSize
        setOnClickListener { model.action() }
    }
}
