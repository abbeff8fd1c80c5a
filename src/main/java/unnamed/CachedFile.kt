/*
 * Pairs a named file with its width and height stored as doubles.
 */
package unnamed

import java.io.File

class CachedFile(
    val name : String ,
    val file : File ,
    val width : Double ,
    val height : Double ,
)
