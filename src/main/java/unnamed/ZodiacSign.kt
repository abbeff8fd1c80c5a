/*
 * A feed item that carries only a zodiac sign name.
 */
package unnamed

import genesis.nebula.model.feed.FeedItemDTO

class ZodiacSign(val zodiacName: String) : FeedItemDTO
