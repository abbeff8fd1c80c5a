/*
 * Casts a two-element array to a ConversationSummary and a comments DTO, then passes both to the
 * owner together with the post id and the self-post flag.
 */
package unnamed

import kotlin.jvm.functions.Function1

class PostCommentsAction(
    private val owner: ZodiacClockView,
    private val isSelfPost: Boolean,
    private val id: String
) : Function1<Array<Any?>, Unit> {

    override fun invoke(values: Array<Any?>) {
        owner.invoke(isSelfPost, id, values[0] as ConversationSummary, values[1] as NebulatalkPostCommentsDTO)
    }
}
