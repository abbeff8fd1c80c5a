package genesis.nebula.module.common.model.feed

import unnamed.AstrologerInfo
import unnamed.AstrologersRelinkMarker

/**
 * Relink entry that also exposes the astrologer fields declared below.
 */
interface IRelinkAstrologers : IRelink, AstrologersRelinkMarker, AstrologerInfo {
    val link: String
    val icon: String
    val placeholder: Int
    val title: String?
    val subtitle: String?
    val score: Float
    val isFavorite: Boolean
}
