package genesis.nebula.module.common.view.input

import android.content.Context
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * The children of a FullCoverEditView: its label, its field and the error text under it, each with an
 * id of its own (the view's constraint set joins them by id).
 */
fun Context.viewEditFieldLabel(): AppCompatTextView = AppCompatTextView(this).apply {
    id = View.generateViewId()
    layoutParams = ConstraintLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
}

fun Context.viewEdit(): AppCompatEditText = AppCompatEditText(this).apply {
    id = View.generateViewId()
    layoutParams = ConstraintLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
}

/** Hidden until a message is shown. */
fun Context.viewErrorText(): AppCompatTextView = AppCompatTextView(this).apply {
    id = View.generateViewId()
    layoutParams = ConstraintLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
    visibility = View.GONE
}
