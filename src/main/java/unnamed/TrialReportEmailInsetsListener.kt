package unnamed

import androidx.core.graphics.Insets

/** Keeps the email form clear of the system bars: the form's root is padded by their insets. */
class TrialReportEmailInsetsListener(private val fragment: TrialReportEmailFragment) : (Insets) -> Unit {
    override fun invoke(insets: Insets) {
        fragment.binding.root.setPadding(0, 0, 0, insets.bottom)
    }
}
