package unnamed

import androidx.recyclerview.widget.RecyclerView

/**
 * A tapped answer of a SelectableAnswerListView (see the view, which hands every answer this
 * handler): with dismissOnSelect one answer is chosen at a time, otherwise a tap ticks or unticks it
 * (no more than limit, where limit is set); the list is redrawn and the chosen answers' keys go to
 * the model's onConfirm.
 */
class AnswerSelectionHandler(
    private val listView: RecyclerView,
    private val model: SelectionDialogConfig,
) : (TextOption) -> Unit {

    override fun invoke(option: TextOption) {
        if (model.dismissOnSelect) {
            model.items.forEach { it.checked = it === option }
        } else if (option.checked || model.limit <= 0 || model.items.count { it.checked } < model.limit) {
            option.checked = !option.checked
        }
        listView.adapter?.notifyDataSetChanged()
        model.onConfirm(model.items.filter { it.checked }.map { it.key })
    }
}
