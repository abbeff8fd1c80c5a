/*
 * Holds a key built once with buildImageUrl from a fixed name.
 */
package unnamed

class RelinkAvatarsFlag : HasUrl {

    companion object {
        val RELINK_AVATARS_KEY: String = "relink_astrologers_avatars_new".buildImageUrl()
    }
}
