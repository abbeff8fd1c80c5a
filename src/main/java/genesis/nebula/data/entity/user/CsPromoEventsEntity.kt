/*
 * Holds a single trigger string, which Gson matches to the key "trigger".
 */
package genesis.nebula.data.entity.user

class CsPromoEventsEntity(
    val trigger: String
)
