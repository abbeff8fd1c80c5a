/*
 * Three-way setting with the choices OneTime, EveryTime and Never.
 */
package unnamed

enum class SpecialistModel {
    OneTime,
    EveryTime,
    Never,
}
