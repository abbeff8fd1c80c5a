package unnamed

import android.content.Context
import androidx.compose.ui.graphics.Color
import androidx.core.content.ContextCompat
import genesis.nebula.R

/**
 * The design's semantic colours that the main activity applies to the window.
 */
class DesignSemantic(context: Context) {

    class Token(val color: Color)

    class Palette(val navigationBar: Token)

    class Theme(val palette: Palette)

    val theme = Theme(Palette(Token(Color(ContextCompat.getColor(context, R.color.navigation_bar)))))
}
