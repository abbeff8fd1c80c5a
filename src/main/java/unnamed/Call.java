/*
 * A cloneable request that runs synchronously through execute or asynchronously through enqueue,
 * and can be cancelled.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Request;

public interface Call<T> extends Cloneable {

    Response2<T> execute() throws IOException;

    void enqueue(Callback2<T> callback);

    boolean isCanceled();

    void cancel();

    Call<T> clone();

    Request request();
}
