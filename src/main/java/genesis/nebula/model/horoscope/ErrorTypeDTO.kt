/*
 * Error kinds whose constant names must match ErrorType, because map() uses valueOf.
 */
package genesis.nebula.model.horoscope

enum class ErrorTypeDTO {
    Client, NotEnoughBalance
    ;
}
