package unnamed

/**
 * Both calls return a y29; fetchData takes the astrologer id and a defaultShowDialog flag.
 */
interface AstrologerDataSource2
{
  fun observeData(): y29<*, *>
  fun fetchData(astrologerId: String, defaultShowDialog: Boolean): y29<*, *>
}
