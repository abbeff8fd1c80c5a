package unnamed

import android.view.ViewGroup
import android.widget.CheckBox
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * The rows of a list of answers to choose (see SelectableAnswerListView, which creates it with its
 * kind, 7, and hands it the answers): each answer a row with its text, subtitle and check icon; a
 * tap hands the answer to its onClick.
 */
class SelectableAnswerAdapter(val kind: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<TextOption> = ArrayList()

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(CheckBox(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
            setTextColor(ContextCompat.getColor(context, android.R.color.white))
        }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val option = items[position]
        (holder.itemView as CheckBox).apply {
            text = option.subtitle?.let { "${option.text}\n$it" } ?: option.text
            isChecked = option.checked
            buttonDrawable = ContextCompat.getDrawable(context, option.endIconRes)
            setOnClickListener { option.onClick?.invoke(option) }
        }
    }
}
