package unnamed

class ChatHistoryLoader(
    c: fb6,
    d: l57,
    lw: lw5,
    ab: ab8,
) : a0<le, i72<*>>(lw, ab) {

    val c: cb6 = c

    val d: l57 = d

    /**
     * Built once at construction from the `c` and `d` values.
     */
    val e: ne = ne(c, d)

    override fun r(
        storage: sp1?,
        whitespace: z69?,
        result: List<i72<*>>,
    ): gu0 {
        // `r` combines `c`, `storage` and `d` through `yp3.c`, then wraps that value with `result`
        // and `whitespace` in a `gu0`.
        val np = yp3.c(c, storage, d)

        return gu0(this, np, result, whitespace)
    }
}
