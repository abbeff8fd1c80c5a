package unnamed

/** Something offered for reading, under its title. */
interface ReadingBase {
    val title: String
}
