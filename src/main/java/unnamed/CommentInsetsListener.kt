package unnamed

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

/** Keeps a topic's comment field above the keyboard: its view is padded by the keyboard's height. */
class CommentInsetsListener(private val fragment: NebulaTalkCommentFragment) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        if (fragment.isAdded) v.updatePadding(bottom = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom)
        return insets
    }
}
