/*
 * Shows PartnerItem rows and updates them through DiffUtil. setItems matches old and new rows by
 * id and counts a row as unchanged when four fields are equal. For a changed row, getChangePayload
 * builds a StateSnapshot that holds only the fields that differ, and the payload bind redraws only
 * the views those fields affect. Without a payload, the full bind redraws everything. Both bind
 * paths set the click handlers again, so the handlers call the current item.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import genesis.nebula.R

class ItemListAdapter : RecyclerAdapter<PartnerItem>() {

	private var items: List<PartnerItem> = emptyList()

	override fun setItems(items: List<PartnerItem>) {
		// The diff runs synchronously on the calling thread, comparing the current list with the
		// new one.
		DiffUtil.calculateDiff(ItemDiffCallback(this.items, items)).dispatchUpdatesTo(this)
		this.items = items
	}

	override fun getItemCount(): Int = items.size

	override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): RecyclerView.ViewHolder {
		val binding = PartnerItemBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.item_partner, parent, false))
		return ItemViewHolder(binding)
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		val viewHolder = holder as ItemViewHolder
		val item = items[position]
		bindPartnerItem(viewHolder, item)
		// These listeners capture the item bound here, so a recycled row never calls an older
		// item.
		viewHolder.itemView.setOnClickListener { item.onClick(it) }
		viewHolder.itemView.setOnLongClickListener { item.onLongClick(it) }
	}

	override fun onBindViewHolder(
		holder: RecyclerView.ViewHolder,
		position: Int,
		payloads: MutableList<Any>
	) {
		if (payloads.isEmpty()) {
			// With no payload, the base adapter falls back to the two-argument full bind.
			super.onBindViewHolder(holder, position, payloads)
		} else {
			(payloads[0] as? PartnerItem.StateSnapshot)?.run {
				val viewHolder = holder as ItemViewHolder
				val status = requestStatus
				val pType = partnerType
				val item = partnerItem
				val binding = viewHolder.binding
				// A non-null field in the snapshot means that field changed. The background
				// depends on type, gender flag and status.
				if (pType != null || isMale != null || status != null) {
					binding.backgroundView.background = item.getIcon(viewHolder.itemView.context)
				}
				// For example, if only the zodiac sign changed, the icon and its circle are
				// redrawn and the background and label are left alone.
				if (pType != null || zodiacSign != null || gender != null) {
					item.bindImage(binding.memberIcon, viewHolder.itemView.context)
					binding.memberIcon.background = item.createCircleBackground()
				}
				if (isMutual != null || status != null) {
					item.bindLabel(binding.title)
				}
				viewHolder.itemView.setOnClickListener { item.onClick(it) }
				viewHolder.itemView.setOnLongClickListener { item.onLongClick(it) }
			}
		}
	}

	class ItemViewHolder(val binding: PartnerItemBinding) : RecyclerView.ViewHolder(binding.root)

	/** A full bind: every part that the payload bind below redraws on its own. */
	private fun bindPartnerItem(holder: ItemViewHolder, item: PartnerItem) {
		val context = holder.itemView.context
		holder.binding.backgroundView.background = item.getIcon(context)
		item.bindImage(holder.binding.memberIcon, context)
		holder.binding.memberIcon.background = item.createCircleBackground()
		item.bindLabel(holder.binding.title)
	}

	class ItemDiffCallback(
		private val oldData: List<PartnerItem>,
		private val newData: List<PartnerItem>
	) : DiffUtil.Callback() {

		override fun getOldListSize(): Int = oldData.size

		override fun getNewListSize(): Int = newData.size

		override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
			return oldData[oldItemPosition].id == newData[newItemPosition].id
		}

		/**
		 * Only these four fields count. A change in just zodiacSign or gender leaves the row "the
		 * same", so no payload is made for it.
		 */
		override fun areContentsTheSame(oldPosition: Int, newPosition: Int): Boolean {
			return with(oldData[oldPosition]) {
				isMutual == newData[newPosition].isMutual &&
						isMale == newData[newPosition].isMale &&
						partnerType == newData[newPosition].partnerType &&
						requestStatus == newData[newPosition].requestStatus
			}
		}

		/**
		 * Each slot is null when the value is unchanged and holds the new value when it changed.
		 * For example, a changed requestStatus alone gives a snapshot whose only non-null field is
		 * requestStatus.
		 */
		override fun getChangePayload(oldPosition: Int, newPosition: Int): Any? {
			val oldItem = oldData[oldPosition]
			val newItem = newData[newPosition]

			return with(newItem) {
				// The arguments are positional, so their order must match the StateSnapshot
				// constructor.
				StateSnapshot(
					when (oldItem.partnerType) {
						partnerType -> null
						else -> partnerType
					},
					when (oldItem.isMale) {
						isMale -> null
						else -> isMale
					},
					when (oldItem.requestStatus) {
						requestStatus -> null
						else -> requestStatus
					},
					when (oldItem.isMutual) {
						isMutual -> null
						else -> isMutual
					},
					when (oldItem.zodiacSign) {
						zodiacSign -> null
						else -> zodiacSign
					},
					when (oldItem.gender) {
						gender -> null
						else -> gender
					}
				)
			}
		}
	}
}
