package unnamed

import androidx.appcompat.widget.AppCompatTextView

/** The row of item_items_text (a notify-me option in ItemsAdapter): the text view is the whole row. */
class BindingHolder(val root: AppCompatTextView)
