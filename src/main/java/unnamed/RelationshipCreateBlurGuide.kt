package unnamed

class RelationshipCreateBlurGuide: HasUrl {

    companion object {
        /**
         * Built once, when the companion object is first used.
         */
        val guideKey = AppHelpers2.buildImageUrl("guide_relationship_create_blur")
    }
}
