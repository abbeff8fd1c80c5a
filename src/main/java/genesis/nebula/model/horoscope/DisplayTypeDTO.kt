/*
 * Display modes Hide and Popup, which map() converts into DisplayType values.
 */
package genesis.nebula.model.horoscope

enum class DisplayTypeDTO {
    Hide, Popup
    ;
}
