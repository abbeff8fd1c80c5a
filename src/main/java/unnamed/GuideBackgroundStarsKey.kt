package unnamed

class GuideBackgroundStarsKey : HasUrl {

    companion object {
        /**
         * Built once, when the companion object is first initialised.
         */
        val assetName = AppHelpers2.buildImageUrl("guide_background_stars_down")
    }
}
