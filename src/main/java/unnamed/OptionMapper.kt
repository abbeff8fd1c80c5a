/*
 * Converts each ArticleModel to an Article and passes it to function.
 */
package unnamed

class OptionMapper(private val function: (Article) -> Unit) : (ArticleModel) -> Unit {
    override fun invoke(model: ArticleModel) {
        model.toArticle().also(function)
    }
}
