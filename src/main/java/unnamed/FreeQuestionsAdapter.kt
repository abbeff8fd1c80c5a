/*
 * Shows the free questions as rows of title and subtitle. setItems swaps the whole list and
 * redraws it, and each row's tap builds a FreeQuestionClick from the row's title and passes it to
 * that item's own action.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import genesis.nebula.R

/** The free questions list (FreeQuestionsFragment): a row a question, whose tap hands its text to the row's action. */
class FreeQuestionsAdapter : RecyclerAdapter<QuestionItem>() {

    private var items: List<QuestionItem> = emptyList()

    override fun setItems(item: List<QuestionItem>) {
        items = item
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_astrologer_free_question, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every item is cast to FreeQuestionItem, so a list holding another QuestionItem kind
        // throws ClassCastException when that row binds.
        val item = items[position] as FreeQuestionItem
        holder.itemView.findViewById<TextView>(R.id.title).text = item.title
        holder.itemView.findViewById<TextView>(R.id.subtitle).text = item.description
        holder.itemView.setOnClickListener { item.action(FreeQuestionClick(item.title)) }
    }
}
