package unnamed

import genesis.nebula.R

sealed class ScreenState2 {

    abstract val titleRes: Int

    /**
     * All message states share the chat_list_message title, while Content has its own.
     */
    sealed class Message : ScreenState2() {

        override val titleRes: Int = R.string.chat_list_message

        class Empty : Message() {
            val isEmpty: Boolean = true
        }

        class Reviews(val reviews: List<ChatComponent.Review>, val tags: List<ReviewFilter>) :
            Message()

        class Failure(
            val error: ErrorKind,
            onRetry: ShowDialogLambda
        ) : Message() {
            /**
             * Exposed as a plain () -> Unit, so the view needs no knowledge of ShowDialogLambda.
             */
            val onRetry: () -> Unit = onRetry
        }
    }

    class Content(val items: ArrayList<TitledValue>) : ScreenState2() {

        override val titleRes: Int = R.string.chat_list_content
    }
}
