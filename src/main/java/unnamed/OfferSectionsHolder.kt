/*
 * An open class that carries a dependencies object and eleven section values, all dc4.f types.
 * Every section's second type argument is a List of h28 except the eighth, which uses h28.b.c.
 */
package unnamed

open class OfferSectionsHolder(
    val dependencies: ok3,
    dimensions: dc4.f<r28, Int>,
    val firstSection: dc4.f<j28, List<h28>>,
    val secondSection: dc4.f<i28, List<h28>>,
    val thirdSection: dc4.f<o28, List<h28>>,
    val fourthSection: dc4.f<t28, List<h28>>,
    val fifthSection: dc4.f<t28, List<h28>>,
    val sixthSection: dc4.f<t28, List<h28>>,
    val seventhSection: dc4.f<m28, List<h28>>,
    val eighthSection: dc4.f<t28, h28.b.c>,
    val ninthSection: dc4.f<a38, List<h28>>,
    val tenthSection: dc4.f<w28, List<h28>>,
    val eleventhSection: dc4.f<y28, List<h28>>
)
