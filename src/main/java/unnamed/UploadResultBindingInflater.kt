/*
 * Builds an UploadResultBinding from the f_upload_result layout. The background, list and progress
 * children are required and looked up in that order, and the first one that is absent causes a
 * failure.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import genesis.nebula.R
import genesis.nebula.module.onboarding.common.uploadresult.view.UploadProgress

object UploadResultBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> UploadResultBinding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean,
    ): UploadResultBinding {
        val view = inflater.inflate(R.layout.f_upload_result, container, false)
        // A null container with attachToParent set throws NullPointerException.
        if (attachToParent) {
            container!!.addView(view)
        }
        // Tracks the id looked up last, so after a miss it names that view; for example, it holds
        // R.id.progress when only the progress view is absent.
        var id_image: Int
        view.apply {
            id_image = R.id.background
            val background =
                ViewBindings.findChildViewById<View>(this, id_image) as AppCompatImageView?
            if (background != null) {
                id_image = R.id.list
                val list =
                    ViewBindings.findChildViewById<View>(this, id_image) as RecyclerView?
                if (list != null) {
                    id_image = R.id.progress
                    val progress =
                        ViewBindings.findChildViewById<View>(this, id_image) as UploadProgress?
                    if (progress != null) {
                        // The root must be a ConstraintLayout; any other root type makes the cast
                        // throw ClassCastException.
                        return UploadResultBinding(this as ConstraintLayout, background, list, progress)
                    }
                }
            }
        }
        // The thrown message carries the full resource name.
        val id_imag: String = view.resources.getResourceName(id_image)
        throw NullPointerException("Missing required view with ID: ".plus(id_imag))
    }
}
