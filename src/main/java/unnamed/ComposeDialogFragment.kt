/*
 * Base dialog whose view is a ComposeView that renders the subclass's Content(). On the first
 * onAttach, it takes the generated component from its Hilt FragmentComponentManager and injects
 * itself through FragmentComponentImpl. The injected flag keeps a later re-attach from injecting a
 * second time. Subclasses only supply Content().
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * The base of the app's Compose dialogs (see DeleteChatFragment): a dialog whose view is a
 * ComposeView showing its Content(); the activity's component injects it on attach, as the screens.
 */
abstract class ComposeDialogFragment : DialogFragment(), GeneratedComponentManagerHolder {

    /**
     * Built lazily, on the first componentManager() or generatedComponent() call, which onAttach
     * makes.
     */
    private val componentManager by lazy { FragmentComponentManager(this) }
    private var injected = false

    override fun componentManager(): FragmentComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected) {
            injected = true
            (generatedComponent() as FragmentComponentImpl).injectFragment(this)
        }
    }

    @Composable
    abstract fun Content()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, not when
            // the ComposeView merely detaches from its window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { this@ComposeDialogFragment.Content() }
        }
}
