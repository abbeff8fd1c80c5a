package unnamed

/** One row of the win-back questions page: its option, and whether choosing it opens the comment page. */
class WinbackAnswer(val option: TextOption, val isCommentEnabled: Boolean)
