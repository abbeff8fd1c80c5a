package unnamed

class ArticleContentBlur : HasUrl {
    companion object {
        /**
         * Built once, when the companion is first accessed, and shared by every instance.
         */
        val url: String = AppHelpers2.buildImageUrl("article_content_blur")
    }
}
