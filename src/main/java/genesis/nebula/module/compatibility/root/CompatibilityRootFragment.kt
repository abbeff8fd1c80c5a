package genesis.nebula.module.compatibility.root

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.viewbinding.ViewBinding
import genesis.nebula.R
import unnamed.BackPressAwarePresenter
import unnamed.BindingFragment
import unnamed.FirstScreenView
import unnamed.ScreenEvent

/**
 * The root of a compatibility flow, opened over the tabs by the start screen's router: its
 * presenter shows the screen that "first_screen_type" names in fragmentContainerView, where the flow's
 * screens replace each other. Back leaves the flow once no screen of its own is stacked.
 */
class CompatibilityRootFragment : BindingFragment<CompatibilityRootFragment.Binding>(Binding::inflate), FirstScreenView {

    lateinit var presenter: BackPressAwarePresenter<FirstScreenView>

    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (!childFragmentManager.popBackStackImmediate()) presenter.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shown once: a recreated root keeps the screens its child manager restored.
        if (savedInstanceState == null) presenter.bindView(this, arguments)
    }

    override fun onDestroyView() {
        presenter.unbindView()
        super.onDestroyView()
    }

    /** The flow has no loader of its own: its first screen shows its own. */
    override fun showLoading() = Unit

    class Binding(private val rootView: FrameLayout) : ViewBinding {
        override fun getRoot(): FrameLayout = rootView

        companion object {
            fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
                Binding(inflater.inflate(R.layout.fragment_compatibility_root, parent, attach) as FrameLayout)
        }
    }

    companion object {
        fun newInstance(firstScreen: ScreenEvent?) = CompatibilityRootFragment().apply {
            arguments = bundleOf("first_screen_type" to firstScreen)
        }
    }
}
