/*
 * Android Path extensions for boolean operations and for flattening into segments. Every boolean
 * operation returns a new Path and leaves the receiver and p unchanged.
 */
package unnamed

import android.graphics.Path
import androidx.annotation.RequiresApi
import androidx.core.graphics.PathSegment
import androidx.core.graphics.PathUtils

@RequiresApi(19)
fun Path.intersect(p: Path): Path = Path().apply {
    // The result is written into the new empty path.
    op(this@intersect, p, Path.Op.INTERSECT)
}

@RequiresApi(26)
fun Path.flattenToContours(error: Float = 0.5f): Iterable<PathSegment> {
    return PathUtils.flatten(this, error)
}

@RequiresApi(19)
fun Path.difference(p: Path): Path = Path(this).apply {
    op(p, Path.Op.DIFFERENCE)
}

@RequiresApi(19)
fun Path.union(p: Path): Path = Path(this).apply {
    op(p, Path.Op.UNION)
}

/**
 * Gives the same result as union.
 */
@RequiresApi(19)
fun Path.unionCopy(p: Path): Path = Path(this).apply {
    op(p, Path.Op.UNION)
}

@RequiresApi(19)
fun Path.xor(p: Path): Path = Path(this).apply {
    op(p, Path.Op.XOR)
}
