/*
 * Provides a composition local for the design palette, null unless a screen provides one, and an
 * image button that swaps its drawable while pressed.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

/** The Compose screens' theme, as composition locals. */
object ThemeLocals {
    val palette = staticCompositionLocalOf<DesignSemantic.Palette?> { null }
}

/** The Compose screens' buttons. */
object IconButtons {

    /** A button drawn as [icon], as [pressedIcon] while pressed. */
    @Composable
    fun imageButton(modifier: Modifier, icon: Int, pressedIcon: Int, contentDescription: String?, onClick: () -> Unit) {
        // Remembered so the same source survives recomposition. It is passed to clickable, so the
        // press state collected here follows taps on this image.
        val interactions = remember { MutableInteractionSource() }
        // Reading the value during composition recomposes the image on press and on release.
        // clickable gets no indication, so the icon swap is the only press feedback.
        val pressed = interactions.collectIsPressedAsState().value
        Image(
            painterResource(if (pressed) pressedIcon else icon),
            contentDescription,
            modifier.clickable(interactions, null, onClick = onClick),
        )
    }
}
