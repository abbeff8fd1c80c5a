package unnamed

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.viewbinding.ViewBinding
import genesis.nebula.R

/**
 * The binding of an included toolbar/footer view: its root, and the title and back button of the
 * toolbars that have them.
 */
class FooterBinding(private val rootView: View) : ViewBinding {
    override fun getRoot(): View = rootView

    val title: TextView get() = rootView.findViewById(R.id.title)
    val backButton: AppCompatImageButton get() = rootView.findViewById(R.id.backButton)
    val skipButton: View get() = rootView.findViewById(R.id.skipButton)
    val button: View get() = rootView.findViewById(R.id.button)
    val text: TextView get() = rootView.findViewById(R.id.text)

    companion object {
        @JvmStatic
        fun bind(view: View): FooterBinding = FooterBinding(view)
    }
}
