package unnamed

/**
 * The astrologer chat's settings that a free question is asked with; members are added as their
 * callers come into the build.
 */
class ChatConfig
