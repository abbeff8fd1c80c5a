/*
 * Sharable position choices; TopRight is currently the only constant, so exhaustive when-branches
 * need one case.
 */
package genesis.nebula.model.feed

enum class SharablePositionDTO {
    TopRight
}
