/*
 * Makes a finite list look endless: the adapter reports Int.MAX_VALUE items and reduces every
 * position modulo getRealItemCount, so subclasses only see real indices.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

abstract class InfiniteLoopAdapter<T> : RecyclerAdapter<T>() {

	abstract fun bindItem(holder: RecyclerView.ViewHolder, position: Int)

	open fun bindItemWithPayloads(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>) = Unit

	open fun getViewTypeFor(i: Int): Int = 0

	abstract fun getRealItemCount(): Int

	final override fun getItemCount() = Int.MAX_VALUE

	final override fun getItemViewType(position: Int) =
		getRealItemCount().takeIf { it != 0 }?.let { getViewTypeFor(position % it) } ?: 0

	final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		// With zero real items, binding is skipped, avoiding modulo by zero.
		val realItemCount = getRealItemCount().takeIf { it != 0 } ?: return
		bindItem(holder, position % realItemCount)
	}

	final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
		if (payloads.isEmpty()) {
			super.onBindViewHolder(holder, position, payloads)
		} else {
			val realItemCount = getRealItemCount().takeIf { it != 0 } ?: return
			bindItemWithPayloads(holder, position % realItemCount, payloads)
		}
	}

	/**
	 * Moves a real position near the middle of the range so both directions can scroll; with 3
	 * items the offset is 1073741823, so position 2 becomes 1073741825, still 2 modulo 3. With
	 * zero items the input is returned unchanged.
	 */
	fun toInfinitePosition(position: Int?) = getRealItemCount().takeIf { it != 0 }?.let {
		// clamps to int
		val countsAround = (Int.MAX_VALUE / it) / 2

		val position: Int? = (countsAround * it).let { countsOffset ->
			if (position != null)
				countsOffset + position
			else
				countsOffset
		}

		return@let position
	} ?: position

}
