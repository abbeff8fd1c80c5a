package unnamed

/**
 * The relationship guide's rekindle background picture (GuideType2.Rekindle).
 */
object RekindleGuideBackground : HasUrl {
    override val url: String = AwsUrlResolver.awsPathToUrl("guide_relationship_rekindle_background")
}
