/*
 * Predicate that is true when a comment's commentId equals the expected string by value.
 */
package unnamed

class FieldMatchPredicate(val expected: String) : Function1<ChatComment, Boolean> {
    override fun invoke(comment: ChatComment): Boolean {
        return comment.commentId == expected
    }
}
