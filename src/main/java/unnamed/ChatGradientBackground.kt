package unnamed

import genesis.nebula.R

object ChatGradientBackground : BannerImage {
    override val url: String = AppHelpers2.buildImageUrl("chat_messages_gradient")

    /**
     * Local drawable resource; the url is built once at object initialisation.
     */
    override val iconId: Int
        get() = R.drawable.bg_empty_chat
}
