/*
 * Three modality kinds; declaration order fixes each constant's ordinal.
 */
package genesis.nebula.model.birthchart

enum class ModalityType {
    Mutable,
    Fixed,
    Cardinal,
}
