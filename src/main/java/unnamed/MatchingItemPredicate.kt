package unnamed

class MatchingItemPredicate(val target: OwnerLocale) : Function1<CommentState, Boolean> {
    override fun invoke(commentState: CommentState): Boolean {
        val session = commentState.session
        // Without a session it never matches, even if token equals the locale.
        return if (session != null) {
            commentState.token == target.locale
        } else {
            false
        }
    }
}
