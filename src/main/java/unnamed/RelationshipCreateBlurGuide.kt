package unnamed

class RelationshipCreateBlurGuide: HasUrl {

    companion object {
        /**
         * Built once, when the companion object is first used.
         */
        val guideKey = AwsUrlResolver.awsPathToUrl("guide_relationship_create_blur")
    }
}
