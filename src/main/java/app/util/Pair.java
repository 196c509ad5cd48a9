/*
 * Immutable two-value holder whose equality and hashing accept nulls and compare field by field
 * with ObjectsCompat.equals.
 */
package app.util;

import androidx.core.util.ObjectsCompat;

public final class Pair<F, S> {

	@Override
	public final int hashCode() {
		F f = this.first;
		int hashCode = f == null ? 0 : f.hashCode();
		S s = this.second;
		// This XORs the two hashes, with null counting as 0, so Pair(a, b) and Pair(b, a) hash
		// alike, and a pair of equal values hashes to 0.
		return (s != null ? s.hashCode() : 0) ^ hashCode;
	}

	@Override
	public final boolean equals(Object o) {
		if (!(o instanceof Pair)) {
			return false;
		}
		Pair pair = (Pair) o;
		if (ObjectsCompat.equals(pair.first, this.first) && ObjectsCompat.equals(pair.second, this.second)) {
			return true;
		}
		return false;
	}

	@Override
	public final String toString() {
		StringBuilder d = new StringBuilder("Pair{");
		d.append(this.first);
		d.append(" ");
		d.append(this.second);
		d.append("}");
		return d.toString();
	}

	public final F first;
	public final S second;

    public Pair(F f, S s) {
        super();
        this.first = f;
        this.second = s;
    }
}
