/*
 * Lists the three text weights that TextStyleAttributeDTO can carry.
 */
package genesis.nebula.model.feed

enum class TextStyleDTO {
    Light, Bold, Regular
}
