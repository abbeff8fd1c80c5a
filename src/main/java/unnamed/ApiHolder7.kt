/*
 * Holds an ApiService reference that must be assigned before it is read.
 */
package unnamed

class ApiHolder7 {

    lateinit var api: ApiService
}
