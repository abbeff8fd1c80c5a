package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Builds the binding by hand; every listed child must exist, or inflation ends in an exception
 * naming the first missing id.
 */
object WelcomeFreePdfReportInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentWelcomeFreePdfReportBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentWelcomeFreePdfReportBinding {
        // Inflated detached so attachment depends only on attachToParent; parent must be non-null
        // when that flag is true.
        val view = inflater.inflate(2131558661, parent, false)
        if (attachToParent) {
            parent!!.addView(view)
        }
        // Each lookup records its id so a missing view can be reported by name
        var id = 2131362137
        val backButton = ViewBindingUtils.findChildViewById(2131362137, view) as AppCompatImageButton?
        if (backButton != null) {
            id = 2131362332
            val container = ViewBindingUtils.findChildViewById(2131362332, view) as FrameLayout?
            if (container != null) {
                id = 2131362402
                val button = ViewBindingUtils.findChildViewById(2131362402, view) as AppCompatButton?
                if (button != null) {
                    id = 2131362685
                    val header = ViewBindingUtils.findChildViewById(2131362685, view) as AppCompatImageView?
                    if (header != null) {
                        id = com.appsflyer.R.id.icon
                        val secondaryImage =
                            ViewBindingUtils.findChildViewById(com.appsflyer.R.id.icon, view) as AppCompatImageView?
                        if (secondaryImage != null) {
                            id = 2131363803
                            val title = ViewBindingUtils.findChildViewById(2131363803, view) as AppCompatTextView?
                            if (title != null) {
                                id = com.appsflyer.R.id.title
                                // This last view is only checked for presence and is not kept in
                                // the binding.
                                if ((ViewBindingUtils.findChildViewById(com.appsflyer.R.id.title, view) as AppCompatTextView?) != null) {
                                    return FragmentWelcomeFreePdfReportBinding(
                                        view as ConstraintLayout,
                                        backButton,
                                        container,
                                        button,
                                        header,
                                        secondaryImage,
                                        title,
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the lookup that returned null, because each step overwrites it before
        // searching.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
