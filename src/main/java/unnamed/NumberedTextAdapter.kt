/*
 * Shows strings as a numbered list whose rows are joined by connector lines; setItems replaces the
 * list and redraws every row.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import genesis.nebula.R

class NumberedTextAdapter : RecyclerAdapter<String>() {

	private var items: List<String> = emptyList()

	override fun setItems(items: List<String>) {
		this.items = items
		notifyDataSetChanged()
	}

	override fun getItemCount(): Int = items.count()

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		val binding = NumberedItemBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.item_numbered, parent, false))
		return NumberedViewHolder(binding)
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		val viewHolder = (holder as NumberedViewHolder)
		val item = items[position]
		viewHolder.viewBinding.run {
			// The first row hides its top line and the last row hides its bottom line; a single
			// item hides both. INVISIBLE keeps the space the line takes. Numbers start at 1.
			topLine.visibility = if (position == 0) View.INVISIBLE else View.VISIBLE
			bottomLine.visibility = if (position == items.size - 1) View.INVISIBLE else View.VISIBLE
			number.text = (position + 1).toString()
			label.text = item
		}
	}

	inner class NumberedViewHolder(val viewBinding: NumberedItemBinding) : BaseViewHolder(viewBinding.root)
}
