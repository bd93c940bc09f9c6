/*
 * invoke calls invokeWith on c1 with c2, and invokeWith has an empty body, so neither function has
 * any effect.
 */
package unnamed

fun invoke(c1: ln.c, c2: ln.c) {
    c1.invokeWith(c2)

}
fun ln.c.invokeWith(c1: ln.c?) {
}
