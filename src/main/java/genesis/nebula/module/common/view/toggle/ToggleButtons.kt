/*
 * Builds a titled list of toggle items. The constructor inflates the layout and resolves the
 * RecyclerView and title into a binding. It then reads layout and style enums from XML attributes
 * and chooses a two-column grid or a single-column list, with matching spacing, before attaching a
 * ToggleButtonsAdapter built from this view. Items arrive later through the models setter, which
 * hands the list to that adapter and refreshes it.
 */
package genesis.nebula.module.common.view.toggle

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import genesis.nebula.R
import unnamed.BottomSpacingItemDecoration
import unnamed.ToggleButtonsBinding
import unnamed.ToggleItemModel

class ToggleButtons @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: ToggleButtonsBinding
    val style: ToggleStyle

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_toggle_buttons, this, false)
        addView(view)
        // Looks up each required child in order; missingId always holds the ID of the lookup that
        // failed, so the exception names the absent view.
        binding = run {
            var missingId = R.id.toggleButtons
            val toggleButtons = ViewBindings.findChildViewById<View>(view, R.id.toggleButtons) as RecyclerView?
            if (toggleButtons != null) {
                missingId = R.id.toggleButtonsTitle
                val toggleButtonsTitle = ViewBindings.findChildViewById<View>(view, R.id.toggleButtonsTitle) as TextView?
                if (toggleButtonsTitle != null) {
                    return@run ToggleButtonsBinding(view as ConstraintLayout, toggleButtons, toggleButtonsTitle)
                }
            }
            throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(missingId)
            )
        }

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ToggleButtons)
        // Both attributes default to ordinal 0, so an unset view is GRID with DEFAULT style; a
        // value beyond the enum's range throws ArrayIndexOutOfBoundsException.
        val layout = ToggleLayout.values()[typedArray.getInt(0, 0)]
        style = ToggleStyle.values()[typedArray.getInt(1, 0)]
        typedArray.recycle()

        // Spacing is 3.3% of screen height, truncated: a 2000 px tall screen gives 66 px.
        val itemPadding = (context.resources.displayMetrics.heightPixels * 0.033).toInt()
        when (layout) {
            ToggleLayout.GRID -> {
                binding.toggleButtons.layoutManager = GridLayoutManager(context, 2)
                binding.toggleButtons.addItemDecoration(BottomSpacingItemDecoration(itemPadding, 2))
            }
            ToggleLayout.VERTICAL -> {
                binding.toggleButtons.layoutManager = LinearLayoutManager(context)
                // A VERTICAL list in POPUP style gets no spacing decoration.
                if (style == ToggleStyle.DEFAULT) {
                    binding.toggleButtons.addItemDecoration(BottomSpacingItemDecoration(itemPadding, 3))
                }
            }
        }
        binding.toggleButtons.adapter = ToggleButtonsAdapter(this)
    }

    var title: String? = null
        set(value) {
            field = value
            binding.toggleButtonsTitle.text = value
            // Only a non-null title makes the header visible; setting null clears the text but
            // leaves visibility as it was.
            value?.apply { binding.toggleButtonsTitle.visibility = View.VISIBLE }
        }

    var models: List<ToggleItemModel> = ArrayList()
        set(value) {
            field = value
            (binding.toggleButtons.adapter as? ToggleButtonsAdapter)?.apply {
                models = value
                notifyDataSetChanged()
            }
        }

    var onToggleItemListener: ((Int) -> Unit)? = null

    enum class ToggleLayout { GRID, VERTICAL }
    enum class ToggleStyle { DEFAULT, POPUP }
}
