package unnamed

/**
 * The feed's idea row (its icon, title and text); onBound is the action the adapter sets for the
 * item bound last.
 */
class IdeaViewHolder(val binding: IdeaBinding) : BaseViewHolder(binding.root) {

    var onBound: IdeaAction? = null

    override fun clear() {
        onBound = null
    }
}
