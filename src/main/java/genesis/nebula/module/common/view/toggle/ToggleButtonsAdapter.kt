/*
 * Binds each ToggleItemModel to a padded AppCompatCheckedTextView whose checked state mirrors the
 * model's isSelected. A tap marks only the tapped model selected and rebinds every row so the
 * checks follow. It then reports the position to the owning ToggleButtons.
 */
package genesis.nebula.module.common.view.toggle

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.recyclerview.widget.RecyclerView
import unnamed.ToggleItemModel

/**
 * ToggleButtons' buttons: one checked text a model, one of them chosen at a time; a tap chooses it
 * and tells the view's onToggleItemListener its position.
 */
class ToggleButtonsAdapter(private val view: ToggleButtons) : RecyclerView.Adapter<ToggleButtonsAdapter.Holder>() {

    var models: List<ToggleItemModel> = emptyList()

    class Holder(val button: AppCompatCheckedTextView) : RecyclerView.ViewHolder(button)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val button = AppCompatCheckedTextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // 16 dp in pixels: on a density-2 screen, 32 px on each side.
            val padding = (16 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
        }
        return Holder(button)
    }

    override fun getItemCount(): Int = models.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val model = models[position]
        holder.button.text = model.title
        holder.button.isChecked = model.isSelected
        holder.button.setOnClickListener {
            // The position is read at tap time rather than captured at bind, since rows can move;
            // a holder no longer bound gives NO_POSITION and the tap is dropped.
            val chosen = holder.bindingAdapterPosition
            if (chosen == RecyclerView.NO_POSITION) return@setOnClickListener
            models.forEachIndexed { index, item -> item.isSelected = index == chosen }
            notifyDataSetChanged()
            view.onToggleItemListener?.invoke(chosen)
        }
    }
}
