/*
 * Collects elements into one list, singly through add or spread through addSpread from an array,
 * Collection, Iterable or Iterator. toArray then copies them out, and size reports the running
 * count.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public class SpreadBuilder {
    public final ArrayList<Object> items;

    public SpreadBuilder(int size) {
        this.items = new ArrayList<>(size);
    }

    public void add(Object element) {
        this.items.add(element);
    }

    public void addSpread(Object array) {
        // A null argument is skipped; any type not handled below throws
        // UnsupportedOperationException.
        if (array != null) {
            // Only reference arrays match Object[]; a primitive array such as int[] falls through
            // to the exception.
            if (array instanceof Object[]) {
                Object[] arr = (Object[]) array;
                if (arr.length > 0) {
                    ArrayList<Object> arrayList = this.items;
                    arrayList.ensureCapacity(arrayList.size() + arr.length);
                    Collections.addAll(this.items, arr);
                }
            } else if (array instanceof Collection) {
                // Collection is checked before Iterable so the bulk addAll is used for it; the
                // Iterator branch drains the iterator.
                this.items.addAll((Collection) array);
            } else if (array instanceof Iterable) {
                for (Object item : (Iterable) array) {
                    this.items.add(item);
                }
            } else if (array instanceof Iterator) {
                Iterator it = (Iterator) array;
                while (it.hasNext()) {
                    this.items.add(it.next());
                }
            } else {
                throw new UnsupportedOperationException("Don't know how to spread " + array.getClass());
            }
        }
    }

    public int size() {
        return this.items.size();
    }

    public Object[] toArray(Object[] array) {
        return this.items.toArray(array);
    }
}
