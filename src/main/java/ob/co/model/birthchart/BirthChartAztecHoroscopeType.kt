/*
 * Enumerates fourteen Aztec horoscope types; declaration order fixes each constant's ordinal.
 */
package ob.co.model.birthchart

enum class BirthChartAztecHoroscopeType {
    Lizard, Grass, Monkey, Rain, Jaguar, Reed, Dog, Snake, Deer, Crocodile, Wind, House, Water, Movement
}
