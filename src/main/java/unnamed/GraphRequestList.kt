/*
 * Holds an ordered, mutable list of Graph requests behind the AbstractList interface, and forwards
 * indexed reads and writes to a private ArrayList copy. Lookups and removal by element fall back
 * to AbstractList, which reaches the data through get, size and removeAt. Each instance also takes
 * a unique id from a shared counter.
 */
package unnamed

import android.os.Handler
import com.facebook.GraphRequest
import java.util.AbstractList
import java.util.concurrent.atomic.AtomicInteger

internal class GraphRequestList :
    AbstractList<GraphRequest> {
    private val requests: ArrayList<GraphRequest>
    private var handler: Handler? = null
    /**
     * The counter is shared by all instances, so ids are distinct strings; the first instance gets
     * "1".
     */
    private val instanceId: String = instanceCounter.incrementAndGet().toString()
    private val callbacks: ArrayList<Callback2> = ArrayList()

    constructor(requests: Collection<GraphRequest>?) {
        // Copies the collection, so later changes to the caller's collection do not reach this
        // list; a null collection makes the copy constructor throw NullPointerException.
        this.requests = ArrayList(requests)
    }

    constructor(vararg requests: GraphRequest?) {
        this.requests = ArrayList(requests.asList())
    }

    override fun add(index: Int, element: GraphRequest) {
        requests.add(index, element)
    }

    override fun clear() {
        requests.clear()
    }

    override fun contains(element: GraphRequest): Boolean {
        return super.contains(element)
    }

    override fun get(index: Int): GraphRequest {
        return requests[index]
    }

    override fun indexOf(element: GraphRequest): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: GraphRequest): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: GraphRequest): Boolean {
        return super.remove(element)
    }

    override fun set(index: Int, element: GraphRequest): GraphRequest {
        return requests.set(index, element)
    }

    override val size: Int
        get() = requests.size

    override fun removeAt(index: Int): GraphRequest {
        return requests.removeAt(index)
    }

    override fun add(element: GraphRequest): Boolean {
        return requests.add(element)
    }

    interface Callback2 {
        fun onBatchStarted(requestList: GraphRequestList)
    }

    interface CompletionCallback : Callback2 {
        fun onBatchCompleted()
    }

    companion object {
        private val instanceCounter = AtomicInteger()
    }
}
