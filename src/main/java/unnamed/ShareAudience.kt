/*
 * The three audiences a share can target: me, a friend, or a zodiac sign.
 */
package unnamed

enum class ShareAudience {
    Me, Friend, Zodiac
}
