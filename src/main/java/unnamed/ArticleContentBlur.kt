package unnamed

class ArticleContentBlur : HasUrl {
    companion object {
        /**
         * Built once, when the companion is first accessed, and shared by every instance.
         */
        val url: String = AwsUrlResolver.awsPathToUrl("article_content_blur")
    }
}
