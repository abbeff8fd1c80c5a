/*
 * Inflates the failed-payment screen and keeps its background and error images, support text,
 * details and refresh buttons, and a title bar pair built from the toolbar view and its title.
 * Lookups use plain findViewById, so an id not found is not reported by name here.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBinding
import genesis.nebula.R

/**
 * The view binding of layout fragment_transaction_error: the failed payment's screen, with its
 * background, image, support text and the buttons that leave it.
 */
class FragmentTransactionErrorBinding(
    private val rootView: View,
    val backgroundImage: AppCompatImageView,
    val toolbar: TitleBarBinding,
    val errorImage: AppCompatImageView,
    val supportText: AppCompatTextView,
    val detailsButton: AppCompatButton,
    val refreshButton: AppCompatButton,
) : ViewBinding {

    override fun getRoot(): View = rootView

    /** The screen's title bar: its root and title. */
    class TitleBarBinding(val root: View, val title: AppCompatTextView)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentTransactionErrorBinding {
            // Inflates detached and adds the view to parent only on request; a true flag with a
            // null parent throws at parent!!.
            val view = inflater.inflate(R.layout.fragment_transaction_error, parent, false)
            if (attachToParent) parent!!.addView(view)
            // The toolbar is found first so that its title can be looked up beneath it rather than
            // across the whole screen.
            val toolbar = view.findViewById<View>(R.id.toolbar)
            return FragmentTransactionErrorBinding(
                view, view.findViewById(R.id.backgroundImage),
                TitleBarBinding(toolbar, toolbar.findViewById(R.id.toolbarTitle)),
                view.findViewById(R.id.errorImage), view.findViewById(R.id.supportText),
                view.findViewById(R.id.detailsButton), view.findViewById(R.id.refreshButton),
            )
        }
    }
}
