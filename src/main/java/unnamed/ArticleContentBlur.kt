/*
 * Every instance reports one URL, resolved once in the companion from a path.
 */
package unnamed

class ArticleContentBlur : HasUrl {
    override val url: String get() = ArticleContentBlur.url

    companion object {
        val url: String = AwsUrlResolver.awsPathToUrl("article_content_blur")
    }
}
