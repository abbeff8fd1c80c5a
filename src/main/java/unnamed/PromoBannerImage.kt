package unnamed

import genesis.nebula.R

/** The tarot card panel's picture in the feed: the media host's tarot image, the app's own while it loads. */
object PromoBannerImage {
    val imageUrl: String = AwsUrlResolver.awsPathToUrl("tarot/img_tarot")
    val placeholderId: Int = R.drawable.img_tarot
}
