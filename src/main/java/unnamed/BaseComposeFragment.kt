package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

/**
 * The base of the app's Compose screens (see its twelve subclasses): the screen's view is a
 * ComposeView that shows its Content() while the fragment's view lives; the activity's component
 * injects it on attach, as the other screens.
 */
abstract class BaseComposeFragment : BaseMvpFragment() {

    @Composable
    abstract fun Content()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // The screen's Content, not ComposeView's own (which would call itself).
            setContent { this@BaseComposeFragment.Content() }
        }
}
