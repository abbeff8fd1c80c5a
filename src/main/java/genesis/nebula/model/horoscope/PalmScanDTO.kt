/*
 * Holds left-hand and right-hand scan flags, both mutable and false by default.
 */
package genesis.nebula.model.horoscope

class PalmScanDTO(
    var leftHandScan: Boolean = false,
    var rightHandScan: Boolean = false
)
