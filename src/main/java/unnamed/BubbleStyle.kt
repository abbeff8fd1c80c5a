/*
 * Maps a chat sender role to a bubble background shape with a solid fill. USER bubbles use the
 * outgoing shapes and one colour. ASTROLOGER and SUPPORT share the incoming shapes and another
 * colour, and their tailed variant is given 0.0f.
 */
package unnamed

import android.graphics.Color

enum class BubbleStyle {
    USER {
        override fun bubbleType(isOwn: Boolean): BubbleBackground = when (isOwn) {
            true -> BubbleBackground.OutgoingTail(BubbleBackground.Fill.Solid(Color.parseColor("#807d73b7")))
            false -> BubbleBackground.Outgoing(BubbleBackground.Fill.Solid(Color.parseColor("#807d73b7")))
        }
    },
    ASTROLOGER {
        override fun bubbleType(isOwn: Boolean): BubbleBackground = when (isOwn) {
            true -> BubbleBackground.IncomingTail(0.0f, BubbleBackground.Fill.Solid(Color.parseColor("#80666C85")))
            false -> BubbleBackground.Incoming(BubbleBackground.Fill.Solid(Color.parseColor("#80666C85")))
        }
    },
    SUPPORT {
        override fun bubbleType(isOwn: Boolean): BubbleBackground = when (isOwn) {
            true -> BubbleBackground.IncomingTail(0.0f, BubbleBackground.Fill.Solid(Color.parseColor("#80666C85")))
            false -> BubbleBackground.Incoming(BubbleBackground.Fill.Solid(Color.parseColor("#80666C85")))
        }
    };

    /**
     * Each constant returns the tailed variant when isOwn is true and the plain variant otherwise.
     * The colour string is parsed again on every call.
     */
    abstract fun bubbleType(isOwn: Boolean): BubbleBackground
}
