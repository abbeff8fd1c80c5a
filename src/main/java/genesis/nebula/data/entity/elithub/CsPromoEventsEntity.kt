/*
 * Holds one trigger string, with no serialization annotations on its field.
 */
package genesis.nebula.data.entity.elithub

class CsPromoEventsEntity(
    val trigger: String,
)
