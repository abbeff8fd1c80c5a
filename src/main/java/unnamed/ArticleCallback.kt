package unnamed

/** The article's comment input: sends the text written as a comment on the article. */
class ArticleCallback(private val presenter: ArticlePresenter) : (ActionItem.Receiver, String) -> Unit {
    override fun invoke(receiver: ActionItem.Receiver, text: String) {
        val article = presenter.article ?: return
        presenter.interactor.createUpload(text, article.id, ArticleCommentResultHandler(presenter, article), CommentSendErrorCallback { ArticlePresenter.showError(presenter, it) })
            .also { presenter.disposables?.add(it) }
    }
}
