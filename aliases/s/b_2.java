/** R8's renamed name of androidx.collection.ArrayMap, as the read-back code uses it: a thin alias. */
package s;

import androidx.collection.ArrayMap;

public class b_2<K, V> extends ArrayMap<K, V> {
    public b_2(int capacity) {
        super(capacity);
    }
}
