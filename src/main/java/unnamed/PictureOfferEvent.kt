/*
 * Event that carries a picture premium page configuration to its handler.
 */
package unnamed

import genesis.nebula.model.monetization.PicturePremiumPage

class PictureOfferEvent(val pageConfig: PicturePremiumPage)
