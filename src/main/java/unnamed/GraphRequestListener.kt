/*
 * A single-method callback that receives a Facebook GraphRequest and can be written as a Kotlin
 * lambda.
 */
package unnamed

import com.facebook.GraphRequest

fun interface GraphRequestListener { fun onRequest(request: GraphRequest) }
