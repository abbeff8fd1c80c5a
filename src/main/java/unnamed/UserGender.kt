/*
 * The three genders a user can have: male, female or non-binary.
 */
package unnamed

enum class UserGender {
    Male,
    Female,
    NonBinary
}
