/*
 * Holds the place search's views. inflate inflates fragment_place_autocomplete without attaching
 * it and adds it to parent only when asked. It then finds the top bar, close button, search field,
 * results list and no-result text by id, throwing NullPointerException with the resource name when
 * one is missing.
 */
package genesis.nebula.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import genesis.nebula.R
import genesis.nebula.module.common.view.SearchInputView

/**
 * The view binding of layout fragment_place_autocomplete, the place search: its top bar (close
 * button and search field), the places found and the no-result text.
 */
class FragmentPlaceAutocompleteBinding(
    private val rootView: ConstraintLayout,
    val topContainer: ConstraintLayout,
    val closeButton: AppCompatImageButton,
    val placeSearchView: SearchInputView,
    val placesRecyclerView: RecyclerView,
    val placeNoResultView: AppCompatTextView,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        /**
         * Exposes inflate to Java as a static method on the class.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentPlaceAutocompleteBinding {
            val root = inflater.inflate(R.layout.fragment_place_autocomplete, parent, false)
            // A null parent means the view stays unattached, even when attachToParent is true.
            if (attachToParent) parent?.addView(root)
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            // The root must be a ConstraintLayout; each other view's type is taken from the
            // parameter it fills.
            return FragmentPlaceAutocompleteBinding(
                root as ConstraintLayout,
                find(R.id.topContainer),
                find(R.id.closeButton),
                find(R.id.placeSearchView),
                find(R.id.placesRecyclerView),
                find(R.id.placeNoResultView),
            )
        }
    }
}
