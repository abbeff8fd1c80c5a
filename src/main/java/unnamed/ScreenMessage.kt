/*
 * Messages for a screen, each giving a title and a description. Text backed by a Context becomes
 * null when no Context is passed; the one exception is the TextMessage title.
 */
package unnamed

import android.content.Context

sealed class ScreenMessage {

    abstract fun getTitle(context: Context?): String?

    abstract fun getDescription(context: Context?): String?

    class TextMessage(private val message: String) : ScreenMessage() {

        override fun getTitle(context: Context?): String {
            return message
        }

        // Shares its description resource with ServerErrorMessage; only the title differs.
        override fun getDescription(context: Context?): String? {
            return context?.getString(2131951843)
        }
    }

    /**
     * Title and description both come from resources, so a null context yields null for each.
     */
    object NetworkErrorMessage : ScreenMessage() {

        override fun getTitle(context: Context?): String? {
            return context?.getString(2131951850)
        }

        override fun getDescription(context: Context?): String? {
            return context?.getString(2131951851)
        }
    }

    object ServerErrorMessage : ScreenMessage() {

        override fun getTitle(context: Context?): String? {
            return context?.getString(2131951849)
        }

        override fun getDescription(context: Context?): String? {
            return context?.getString(2131951843)
        }
    }
}
