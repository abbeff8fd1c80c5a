/*
 * Creates a themed button each time it is invoked, with a generated view id, full parent width, a
 * 44dp height in ConstraintLayout params and a drawable background.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import genesis.nebula.R

class ButtonFactory(private val context: Context): () -> AppCompatButton {

    override fun invoke() = AppCompatButton(ContextThemeWrapper(context, 2132018387), null).apply {
        // A fresh generated id lets several buttons from this factory sit in one layout without
        // clashing.
        id = View.generateViewId()

        layoutParams = ConstraintLayout.LayoutParams(
            MATCH_PARENT,
            DimensionUtils.dpToPx(this@ButtonFactory.context, 44)
        )

        setBackgroundResource(R.drawable.bg_1_button_activate)
    }
}
