package unnamed

/** A tap on a social network of the follow-us page; the network goes by its name. */
class SocialNetworkTapEvent(network: String) : Named, EventMetadata {
    override val name = "social_network_tap"
    override val metadata: Map<String, Any?> = mapOf("network" to network)
}
