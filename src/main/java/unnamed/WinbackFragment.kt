/*
 * Binds a presenter to itself in onViewCreated and unbinds it in onDestroyView, while a callback
 * registered in onCreate consumes every back press for as long as the fragment's lifecycle keeps
 * it active. The binding is just a FrameLayout root, passed as both fields.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback

class WinbackFragment : BindingFragment<FragmentWinbackRootBinding>(WinbackBindingInflater::inflate),
    PicturePremiumView {

    private val backPressCallback = NoOpBackCallback()

    lateinit var presenter: ValueSource<PicturePremiumView>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With this fragment as owner, the callback stops applying once the fragment is stopped
        // and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressCallback)
    }

    override fun onDestroyView() {
        presenter.unbindView()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.bindView(this, arguments)
    }

    private class NoOpBackCallback : OnBackPressedCallback(true) {

        /**
         * Consuming the press without any action keeps the user on this screen; system back does
         * nothing here.
         */
        override fun handleOnBackPressed() {
            // no-op
        }
    }

    private object WinbackBindingInflater {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentWinbackRootBinding {
            // Inflated detached and added by hand, so parent must be non-null whenever
            // attachToParent is true.
            val view = inflater.inflate(2131558664, parent, false)
            if (attachToParent) {
                parent!!.addView(view)
            }
            if (view == null) {
                throw NullPointerException("rootView")
            }
            val layout = view as FrameLayout
            return FragmentWinbackRootBinding(layout, layout)
        }
    }
}
