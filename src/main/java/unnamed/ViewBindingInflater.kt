/*
 * Builds a PalmistryBinding by inflating the palmistry layout and finding its guideline,
 * background image, scan button and skip button by id. PalmistryFragment passes it to
 * BindingFragment as the inflate function. A missing view stops construction with a
 * NullPointerException naming that view's resource.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import genesis.nebula.R

object ViewBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, PalmistryBinding> {

    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): PalmistryBinding {
        // Inflated without attaching so the view can be added by hand below; when attachToParent
        // is true the container must be non-null or !! throws.
        val view = inflater.inflate(R.layout.fragment_palmistry, container, false)
        if (attachToParent) {
            container!!.addView(view)
        }
        // Lookups run in the order guideline, background, scan, skip, so the first missing view
        // decides the exception message.
        val guideline = findViewByIdRecursive(R.id.vCenterHorizontal, view) as Guideline?
        return if (guideline != null) {
            val imgBackground = findViewByIdRecursive(R.id.imgBackGround, view) as AppCompatImageView?
            if (imgBackground != null) {
                val btnScan = findViewByIdRecursive(R.id.btnScan, view) as AppCompatButton?
                if (btnScan != null) {
                    val btnSkip = findViewByIdRecursive(R.id.btnSkip, view) as AppCompatTextView?
                    if (btnSkip != null) {
                        // The root view is cast to ConstraintLayout, so a layout with another root
                        // type fails here with ClassCastException.
                        PalmistryBinding(
                            view as ConstraintLayout,
                            imgBackground,
                            btnScan,
                            btnSkip
                        )
                    } else {
                        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.btnSkip)))
                    }
                } else {
                    throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.btnScan)))
                }
            } else {
                throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.imgBackGround)))
            }
        } else {
            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.vCenterHorizontal)))
        }
    }
}
