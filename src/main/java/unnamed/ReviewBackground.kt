package unnamed

import genesis.nebula.R

/** The review screen's background picture, with the drawable shown until it loads. */
object ReviewBackground {
    val URL: String
        get() = AwsUrlResolver.awsPathToUrl("chat_review_background")

    val PLACEHOLDER = R.drawable.img_app_review
}
