package unnamed

/** The action of an idea row: it shows the idea's text again in the row it was bound to. */
class IdeaAction(val holder: IdeaViewHolder, val idea: Idea) : () -> Unit {
    override fun invoke() {
        holder.binding.text.text = idea.text
    }
}
