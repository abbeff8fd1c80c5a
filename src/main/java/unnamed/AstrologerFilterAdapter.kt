/*
 * Shows astrologer filters in a RecyclerView, one row per filter. getItemViewType maps each filter
 * subtype to a FilterType ordinal, onCreateViewHolder turns that ordinal back into the matching
 * holder, and onBindViewHolder casts the item to the subtype that fits the holder. setItems
 * replaces the whole list and redraws every row.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import genesis.nebula.R

class AstrologerFilterAdapter : RecyclerAdapter<AstrologersFilter>() {

	private var items: List<AstrologersFilter> = emptyList()

	override fun setItems(items: List<AstrologersFilter>) {
		this.items = items
		notifyDataSetChanged()
	}

	override fun getItemCount(): Int = items.size

	override fun getItemViewType(position: Int): Int {
		// This when has no else, so AstrologersFilter is sealed, and adding a subtype needs a new
		// branch here and in FilterType.
		return when (items[position]) {
			is AstrologersFilter.AstrologersFilterMultiSelect -> FilterType.MultiSelect.ordinal
			is AstrologersFilter.AstrologersFilterSingleSelect -> FilterType.SingleSelect.ordinal
			is AstrologersFilter.AstrologersFilterRange -> FilterType.Range.ordinal
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		// viewType must be an ordinal made by getItemViewType; any other int goes out of bounds.
		return when(FilterType.values()[viewType]) {
			FilterType.MultiSelect -> {
				val binding = ItemListBinding.inflate(LayoutInflater.from(parent.context), parent)
				AstrologerFilterMultiSelectViewHolder(binding)
			}
			FilterType.SingleSelect -> {
				val binding = ItemListBinding.inflate(LayoutInflater.from(parent.context), parent)
				AstrologerFilterSingleSelectViewHolder(binding)
			}
			FilterType.Range -> {
				// Inflated without attaching, because RecyclerView attaches the row view itself.
				val binding = ItemSliderBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.item_slider, parent, false))
				ChipViewHolder(binding)
			}
		}
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		if (holder is AstrologerFilterMultiSelectViewHolder) {
			// The cast holds because this holder's type came from this same item's FilterType.
			val searchResult = items[position] as AstrologersFilter.AstrologersFilterMultiSelect
			val viewBinding = holder.binding
			viewBinding.title.text = searchResult.query
			// The cast expects the holder to have already set a FilterBoxSectionAdapter on its
			// inner list.
			val adapter = viewBinding.recyclerView.adapter as AstrologerFilterMultiSelectViewHolder.FilterBoxSectionAdapter
			adapter.setItems(searchResult.results)
		} else if (holder is AstrologerFilterSingleSelectViewHolder) {
			val searchResult = items[position] as AstrologersFilter.AstrologersFilterSingleSelect
			val viewBinding = holder.binding
			viewBinding.title.text = searchResult.query
			val adapter = viewBinding.recyclerView.adapter as AstrologerFilterSingleSelectViewHolder.SortAdapter
			adapter.setItems(searchResult.results)
		} else if (holder is ChipViewHolder){
			val item = items[position] as AstrologersFilter.AstrologersFilterRange
			val viewBinding = holder.binding
			viewBinding.title.text = item.query
			// A thumb stays at 0 when the range has no matching entry; for example, with only MAX
			// at 10 the slider gets the values 0 and 10.
			var min: Float = 0f
			var max: Float = 0f

			for (p in item.range) {
				// Entries that are not ExperienceRange are skipped. Only MIN and MAX set a thumb
				// and its label.
				val exp = p as? ExperienceRange ?: continue

				if (exp == ExperienceRange.MIN) {
					val value = exp.selectedValue
					min = value
					viewBinding.minLabel.text = exp.getTitle(holder.itemView.context)


				} else if (exp == ExperienceRange.MAX) {
					val value = exp.selectedValue
					max = value
					viewBinding.maxLabel.text = exp.getTitle(holder.itemView.context)
				}

			}
			viewBinding.slider.apply {
				// Thumb labels drop the fraction, so 4.7 shows "4".
				setLabelFormatter { value: Float -> value.toInt().toString() }
				setValues(min, max)
				addOnChangeListener(RangeChangeListener(item))
			}
		}
	}

	/**
	 * Only BaseViewHolder holders are cleared; other holders are left as they are.
	 */
	override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
		(holder as? BaseViewHolder)?.clear()
	}

	/**
	 * The order of the entries sets the view-type ints shared by getItemViewType and
	 * onCreateViewHolder.
	 */
	enum class FilterType {
		MultiSelect,
		SingleSelect,
		Range
	}
}
