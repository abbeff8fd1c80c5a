package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A Compose screen's content model that draws itself (see the alert-me screens, which hand
 * theirs to ContentRenderer(model, modifier)).
 */
interface ContentRenderer {
    @Composable
    fun Render(modifier: Modifier)
}

/** Draws the model, filling its place where no modifier is given. */
@Composable
fun ContentRenderer(content: ContentRenderer, modifier: Modifier?) {
    content.Render(modifier ?: Modifier)
}
