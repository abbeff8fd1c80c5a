/*
 * Holds the astrologer list and rebinds every row on each setItems. Taps are reported to
 * onSelected as adapter positions.
 */
package genesis.nebula.module.astrologer.chat.chooseonline

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import genesis.nebula.module.common.model.astrologer.Astrologer
import unnamed.RecyclerAdapter

/** The screen's astrologers, one row each with their name; a tap on a row selects its astrologer. */
class ChooseOnlineAstrologersAdapter(private val onSelected: (Int) -> Unit) : RecyclerAdapter<Astrologer>() {

    private var items: List<Astrologer> = emptyList()

    override fun setItems(item: List<Astrologer>) {
        items = item
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    /**
     * Each row is a bare TextView built in code, with 48 pixels of padding at the sides and 32 at
     * the top and bottom.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
        TextView(parent.context).apply { setPadding(48, 32, 48, 32) },
    ) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as TextView).text = items[position].name
        // The position is read when the row is clicked, so the index follows any later moves. It
        // is NO_POSITION (-1) if the row has been removed in the meantime.
        holder.itemView.setOnClickListener { onSelected(holder.bindingAdapterPosition) }
    }
}
