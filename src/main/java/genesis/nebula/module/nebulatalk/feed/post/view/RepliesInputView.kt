package genesis.nebula.module.nebulatalk.feed.post.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import genesis.nebula.R
import unnamed.ChoiceItem

/**
 * A post's comment list with, under it, the field that writes a comment or a reply: the target
 * shown above the field says what the text will answer, and send hands the text to the target's
 * callback.
 */
class RepliesInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    val swipeRefresh: SwipeRefreshLayout
    val chat: RecyclerView
    val target: TextView
    val input: EditText
    val send: AppCompatImageButton

    private var item: ChoiceItem? = null

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.view_replies_input, this, true)
        swipeRefresh = findViewById(R.id.swipeRefresh)
        chat = findViewById(R.id.chat)
        target = findViewById(R.id.replyTarget)
        input = findViewById(R.id.input)
        send = findViewById(R.id.send)
        send.setOnClickListener {
            val text = input.text.toString().trim()
            val current = item ?: return@setOnClickListener
            if (text.isEmpty()) return@setOnClickListener
            input.setText("")
            current.callback(current.target, text)
        }
    }

    /**
     * Aims the field: the label tells whom the text answers, and tapping it runs the item's click
     * (back to commenting on the post).
     */
    fun setChatInput(item: ChoiceItem) {
        this.item = item
        target.text = item.label
        target.visibility = if (item.label.isEmpty()) View.GONE else View.VISIBLE
        target.setOnClickListener { item.onClick() }
    }

    fun showInput() {
        input.requestFocus()
        ViewCompat.getWindowInsetsController(input)?.show(WindowInsetsCompat.Type.ime())
    }

    fun hideKeyboard() {
        ViewCompat.getWindowInsetsController(input)?.hide(WindowInsetsCompat.Type.ime())
    }
}
