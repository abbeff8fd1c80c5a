/*
 * Models the pages of an astrologer tab as a closed hierarchy in which each page supplies a string
 * resource for its title. The three Message states share one title, and Content carries a list of
 * titled values under its own title.
 */
package unnamed

import genesis.nebula.R

sealed class AstrologerTabPage {

    abstract val titleRes: Int

    sealed class Message : AstrologerTabPage() {

        override val titleRes: Int = R.string.chat_list_message

        class Empty : Message() {
            val isEmpty: Boolean = true
        }

        class Reviews(val reviews: List<ChatComponent>, val tags: List<ReviewFilter>) :
            Message()

        class Failure(
            val error: ErrorKind,
            onRetry: () -> Unit
        ) : Message() {
            /**
             * Exposed as a plain () -> Unit property.
             */
            val onRetry: () -> Unit = onRetry
        }
    }

    class Content(val items: ArrayList<TitledValue>) : AstrologerTabPage() {

        override val titleRes: Int = R.string.chat_list_content
    }
}
