package genesis.nebula.model.remoteconfig

/**
 * A remote-config value, parsed by Gson from its JSON key; members are added as their callers come
 * into the build.
 */
class IntroOfferConfig(
    val option: String,
) {
    /** The kinds of intro offer: the keen (pinned) offer and the roundabout offer among the special offers. */
    enum class Type { Keen, Roundabout }
}
