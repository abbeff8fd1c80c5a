package genesis.nebula.model.remoteconfig

/**
 * Where the friends' premium offer stands in the find-friend flow: at its start or at its end
 * (the remote config's "start" and "end").
 */
enum class PremiumPlace {
    Start,
    End,
}
