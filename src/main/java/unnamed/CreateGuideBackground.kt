package unnamed

/**
 * The relationship guide's create background picture (GuideType2.Create).
 */
object CreateGuideBackground : HasUrl {
    override val url: String = AwsUrlResolver.awsPathToUrl("guide_relationship_create_background")
}
