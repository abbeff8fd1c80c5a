/*
 * Singleton function object that converts an AstrologerEntity by returning the result of its map
 * extension.
 */
package unnamed

import genesis.nebula.data.entity.astrologer.AstrologerEntity
import genesis.nebula.data.entity.astrologer.map
import kotlin.jvm.internal.Lambda

object AstrologerMapper3 : Lambda<Any?>(1), (AstrologerEntity) -> Any? {

	override operator fun invoke(predicate: AstrologerEntity) = predicate.map()

}
