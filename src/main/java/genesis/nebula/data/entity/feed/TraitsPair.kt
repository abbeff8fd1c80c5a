/*
 * Holds two composite texts and is not a data class, so two instances are equal only if they are
 * the same object.
 */
package genesis.nebula.data.entity.feed

class TraitsPair(val first: CompositeTextEntity, val second: CompositeTextEntity)
