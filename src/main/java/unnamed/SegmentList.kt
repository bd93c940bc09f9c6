/*
 * Lock-free helpers for a chain of numbered segments that a CLOSED marker can end. findLastSegment
 * walks to the tail; findSegmentInternal walks to, or appends up to, a given id and wraps the
 * segment or CLOSED in Result.
 */
package unnamed

const val SEGMENT_SIZE: Int = 16

val CLOSED: FlowSymbol = FlowSymbol("CLOSED")

fun <N : LockFreeNode<N>> N.findLastSegment(): N {
    var cur: N = this
    while (true) {
        val next = LockFreeNode.getNextOf(cur)

        if (next === CLOSED) return cur

        if (next == null) {
            // A null next counts as the tail only when tryMarkRemoved succeeds; otherwise the same
            // node is read again.
            if (cur.tryMarkRemoved()) return cur
        } else {
            cur = next as N
        }
    }
}

fun <S : ConcurrentListNode<S>> S.findSegmentInternal(id: Long, createNewSegment: (Long, S) -> S): Any? {
    var cur: S = this

    while (true) {
        if (cur.getId() < id || cur.isRemoved()) {
            val next = LockFreeNode.getNextOf(cur)
            if (next === CLOSED) {
                return Result.create(CLOSED)
            } else if (next !== null) {
                cur = next as S
            } else {
                // Example: starting at id 3 with target 5 and no successor, segments 4 and then 5
                // are appended and 5 is returned.
                val new = createNewSegment(cur.getId() + 1L, cur)
                // Another thread may have linked a segment first; retry from the same node then
                if (cur.setNextIfNull(new)) {
                    if (cur.isRemoved()) cur.fixPrevLinks()
                    cur = new
                }
            }
        } else {
            return Result.create(cur)
        }
    }
}

fun warmUp() {}
