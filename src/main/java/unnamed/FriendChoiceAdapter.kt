package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import genesis.nebula.R

/**
 * The partner picker's list (its friendAdapter): one row a friend,
 * with the friend's name and sign; a tap hands the friend to its click handler.
 */
class FriendChoiceAdapter : RecyclerAdapter<FriendItem>() {

    private var items: List<FriendItem> = emptyList()

    override fun setItems(item: List<FriendItem>) {
        items = item
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_compatibility_friend, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        val view = holder.itemView as TextView
        view.text = view.context.getString(R.string.compatibility_friend_row, item.name, item.sign.name)
        view.setOnClickListener { item.onClick(item) }
    }
}
