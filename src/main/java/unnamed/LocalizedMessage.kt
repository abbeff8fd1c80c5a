package unnamed

import android.content.Context
import genesis.nebula.R

/**
 * Every field is optional and dismissible defaults to true. With a null context, resolveLabel
 * returns null.
 */
class LocalizedMessage(
    val primaryText: String? = null,

    val secondaryText: String? = null,

    val buttonText: String? = null,

    val footerText: String? = null,

    val dismissible: Boolean = true,

    val action: CommentMention? = null
) {
    /** Returns the OK label when a button or alternative text is set, the close label otherwise. */
    fun resolveLabel(context: Context?) =
        buttonText.takeIf { it != null }?.let { context?.getString(R.string.common_btn_ok) }
            ?: secondaryText.takeIf { it != null }?.let { context?.getString(R.string.common_btn_ok) }
            ?: context?.getString(R.string.close_btn)
}
