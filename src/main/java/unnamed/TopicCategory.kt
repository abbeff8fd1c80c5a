/*
 * Pairs each topic category with two resource ids, one for its enabled image and one for its
 * disabled image.
 */
package unnamed

enum class TopicCategory(
    val imageEnable: Int,
    val imageDisable: Int,
) {
    Beauty(2131232027, 2131232281),
    Plants(2131232181, 2131232287),
    Health(2131232060, 2131232284),
    Fitness(2131232264, 2131232283),
    Home(2131232061, 2131232285),
    Travel(2131232130, 2131232291),
}
