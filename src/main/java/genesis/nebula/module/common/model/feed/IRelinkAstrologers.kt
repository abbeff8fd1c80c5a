/*
 * Relink with optional title and subtitle, also typed as astrologer marker and info.
 */
package genesis.nebula.module.common.model.feed

import unnamed.AstrologerInfo
import unnamed.AstrologersRelinkMarker

interface IRelinkAstrologers : IRelink, AstrologersRelinkMarker, AstrologerInfo {
    val title: String?
    val subtitle: String?
}
