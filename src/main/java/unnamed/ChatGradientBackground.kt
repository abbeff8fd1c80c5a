/*
 * Banner image whose URL is resolved once from a path, with an empty-chat placeholder drawable.
 */
package unnamed

import genesis.nebula.R

object ChatGradientBackground : BannerImage {
    override val url: String = AwsUrlResolver.awsPathToUrl("chat_messages_gradient")

    override val placeholderRes: Int
        get() = R.drawable.bg_empty_chat
}
