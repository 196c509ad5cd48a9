/*
 * Fixed-capacity stack of objects for androidx Pools, whose release rejects an object already
 * held. The no-arg constructor instead makes items a ten-slot int array and uses size as a bit
 * mask of the slots written. The pool methods cast items to Object[] and the value methods cast it
 * to int[].
 */
package app.util;

import androidx.core.util.Pools;

public class ObjectPool implements Pools.Pool {

	@Override
	public Object acquire() {
        int i = this.size;
        // An empty pool returns null rather than creating anything.
        if (i <= 0) {
            return null;
        }
        int last = i - 1;
        Object obj = ((Object[]) this.items)[last];
        
        ((Object[]) this.items)[last] = null;
        this.size = i - 1;
        return obj;
    }

	@Override
	public boolean release(Object o) {
        boolean found;
        int i = 0;
        int count;
        while (true) {
            count = this.size;
            if (i >= count) {
                found = false;
                break;
            }
            // Membership is checked by identity, not equals.
            if (((Object[]) this.items)[i] == o) {
                found = true;
                break;
            }
            i++;
        }
        if (found) {
            throw new IllegalStateException("Already in the pool!");
        }
        Object obj = this.items;
        int length = ((Object[]) obj).length;
        // When the pool is full, it returns false and the caller keeps the object.
        if (count < length) {
            ((Object[]) obj)[count] = o;
            this.size = count + 1;
            return true;
        }
        return false;
    }

	public final Object items;
	public int size;

    public ObjectPool(int i) {
        if (i <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        this.items = new Object[i];
    }

    public ObjectPool() {
        this.items = new int[10];
    }

    // Value at index 7 if its bit is set in the mask, else 65535.
    public final int getMask() {
        int i = (this.size & 128) != 0 ? ((int[]) this.items)[7] : 65535;
        return i;
    }

    public final void putValue(int index, int value) {
        if (index >= 0) {
            int[] values = (int[]) this.items;
            if (index < values.length) {
                // For example, putValue(7, 42) sets bit 128, so getMask then returns 42;
                // out-of-range indexes are ignored.
                this.size = (1 << index) | this.size;
                values[index] = value;
            }
        }
    }
}
