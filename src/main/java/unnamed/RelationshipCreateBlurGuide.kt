/*
 * Exposes one guide asset's URL, resolved once in the companion from its AWS path.
 */
package unnamed

class RelationshipCreateBlurGuide: HasUrl {

    override val url: String
        get() = guideKey

    companion object {
        val guideKey = AwsUrlResolver.awsPathToUrl("guide_relationship_create_blur")
    }
}
