/*
 * Horizontal text alignment options, referenced by TextAttributesDTO; exactly three constants:
 * Left, Center, Right.
 */
package genesis.nebula.model.feed

enum class TextAlignmentDTO {
    Left, Center, Right
}
