/*
 * Declares abstract methods over request type ReqT and response type RespT; e takes a listener of
 * nested type a<RespT> and an f96 headers value.
 */
package unnamed;

public abstract class pq1<ReqT, RespT> {
  public abstract void c(int count);
  public abstract void d(ReqT message);
  public abstract void b();

  public abstract void a(String message, Throwable cause);
  public abstract void e(a<RespT> listener, f96 headers);

  public abstract static class a<T> {
    public abstract void b(f96 headers);

    public abstract void c(T message);

    /**
     * The only listener method with a body, an empty one, so subclasses need not override it.
     */
    public void d() {}

    public abstract void a(f96 metadata, ConnectionSet reason);
  }
}
