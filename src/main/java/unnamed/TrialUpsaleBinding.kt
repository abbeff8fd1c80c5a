/*
 * Inflates the lifetime upsale layout and hands its root and six child views to the fragment as
 * typed fields. The constructor takes views that are already found, so only inflate performs
 * lookups. getRoot and child both return the same FrameLayout, so anything anchored on child is
 * anchored on the root.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBinding
import genesis.nebula.R
import genesis.nebula.module.common.view.PulsarButton

/** The lifetime upsale's views (monetization_trial_upsale.xml), as TrialUpsaleFragment reads them. */
class TrialUpsaleBinding(
    private val rootView: FrameLayout,
    val imageView: AppCompatImageView,
    val closeIb: AppCompatImageButton,
    val label: AppCompatTextView,
    val descriptionView: AppCompatTextView,
    val actionButton: PulsarButton,
    val subtitleView: AppCompatTextView,
) : ViewBinding {

    override fun getRoot(): View = rootView

    /** The screen's content, where its sheets are anchored. */
    val child: View get() = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): TrialUpsaleBinding {
            // The cast needs the layout's root element to be a FrameLayout. With attachToParent
            // true, LayoutInflater returns the parent instead, so the parent would then have to be
            // one too.
            val root = inflater.inflate(R.layout.monetization_trial_upsale, parent, attachToParent) as FrameLayout
            // Views are found by id under the inflated root, in the same order as the
            // constructor's parameters.
            return TrialUpsaleBinding(
                root,
                root.findViewById(R.id.trialUpsaleImage),
                root.findViewById(R.id.trialUpsaleClose),
                root.findViewById(R.id.trialUpsaleLabel),
                root.findViewById(R.id.trialUpsaleDescription),
                root.findViewById(R.id.trialUpsaleAction),
                root.findViewById(R.id.trialUpsaleSubtitle),
            )
        }
    }
}
