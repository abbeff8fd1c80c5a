/*
 * A bottom-sheet dialog that lists languages through an injected adapter and presenter.
 * onCreateView inflates the shared dialog layout and builds the binding by hand, failing with an
 * exception naming the first missing view. onViewCreated then binds the presenter. The view
 * methods clear, showItems and updateItem forward to the recycler view and the adapter.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import genesis.nebula.R

class LocalizationDialogFragment : BaseDialogFragment(), FeedItemsView {
    companion object {
        const val DEFAULT_ID = 0
    }

    /**
     * Stays null until onCreateView succeeds; clear does nothing while it is null.
     */
    private var binding: LocalizationBinding? = null

    /**
     * Must be assigned before onViewCreated runs, or accessing it throws.
     */
    lateinit var presenter: MenuContract<FeedItemsView>

    /**
     * Must be assigned before clear, showItems or updateItem run, or accessing it throws.
     */
    lateinit var localizationAdapter: BaseDialogPresenter

    /**
     * Each call adds another divider decoration, so repeated calls stack dividers on the same
     * list.
     */
    override fun clear() {
        binding?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = localizationAdapter
            ContextCompat.getDrawable(context, R.drawable.divider_list_item)?.let { drawable ->
                addItemDecoration(DrawableDividerDecoration(drawable))
            }
        }
    }

    override fun showItems(list: List<Language>) {
        localizationAdapter.setItems(list)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(DialogShowListener(this, 2))
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        var view = inflater.inflate(R.layout.dialog_base, container, false)
        // id always holds the view currently being looked up, so the error below can name the one
        // that was missing.
        var id = R.id.bottomSheetHeader
        val bottomSheetHeader = view.findViewByIdRecursive<View>(id)
        if (bottomSheetHeader != null) {
            id = R.id.bottomSheetPadding
            val bottomSheetPadding = view.findViewByIdRecursive<View>(id)
            if (bottomSheetPadding != null) {
                id = R.id.recyclerView
                val recyclerView = view.findViewByIdRecursive<RecyclerView>(id)
                if (recyclerView != null) {
                    id = R.id.subtitle
                    val subtitle = view.findViewByIdRecursive<AppCompatTextView>(id)
                    if (subtitle != null) {
                        id = R.id.title
                        val title = view.findViewByIdRecursive<View>(id)
                        if (title != null) {
                            val root = view as ConstraintLayout
                            val binding = LocalizationBinding(
                                root,
                                bottomSheetHeader,
                                bottomSheetPadding,
                                recyclerView,
                                title
                            )
                            this.binding = binding
                            return root
                        }
                    }
                }
            }
        }
        // Example: if recyclerView is absent, id still holds R.id.recyclerView and the exception
        // message names that resource.
        val missingId = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is bound only once the view hierarchy and binding exist, and it receives
        // the fragment's arguments.
        presenter.bindView(this, arguments)
    }

    override fun updateItem(position: Int, flag: FlagHolder) {
        // Passes flag as the change payload for that single row instead of rebinding the whole
        // list.
        localizationAdapter.notifyItemChanged(position, flag)
    }
}
