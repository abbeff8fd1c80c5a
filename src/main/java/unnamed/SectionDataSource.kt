package unnamed

import genesis.nebula.R

/** The catalog quiz banner's name for its picture. */
typealias SectionDataSource = BannerImage

/** The quiz banner's picture: no remote image, the bundled match-quiz banner. */
object EmptySectionDataSource : BannerImage {
    override val url: String = ""
    override val placeholderRes: Int = R.drawable.img_astrologers_match_quiz_banner
}
