package unnamed

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import genesis.nebula.R

/**
 * The view binding of layout fragment_create_tokenized_method_result: a payment's result, with its
 * icon, title, description, receipt rows, action button, and the empty state shown instead.
 */
class FragmentCreateTokenizedMethodResultBinding(
    private val rootView: ConstraintLayout,
    val actionButton: AppCompatButton,
    val emptyState: ResultEmptyStateBinding,
    val descriptionText: TextView,
    val receipt: RecyclerView,
    val iconImage: AppCompatImageView,
    val titleText: AppCompatTextView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}

/** The result screen's empty state: its title and button. */
class ResultEmptyStateBinding(private val rootView: View, val title: TextView, val button: AppCompatButton) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View) = ResultEmptyStateBinding(view, view.findViewById(R.id.emptyStateTitle), view.findViewById(R.id.emptyStateButton))
    }
}
