package com.app.gofast.vpn.notification.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * Any two Notify instances compare equal, since each field check below compares null with null.
 * toString always returns the same fixed text.
 */
public final class Notify {
	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof Notify)) {
			return false;
		}
		// Every field compares as null on both sides
		if (!Intrinsics.areEqual((Object) null, (Object) null)) {
			return false;
		}
		if (!Intrinsics.areEqual((Object) null, (Object) null)) {
			return false;
		}
		if (!Intrinsics.areEqual((Object) null, (Object) null)) {
			return false;
		}
		if (!Intrinsics.areEqual((Object) null, (Object) null)) {
			return false;
		}
		if (!Intrinsics.areEqual((Object) null, (Object) null)) {
			return false;
		}
		if (!Intrinsics.areEqual((Object) null, (Object) null)) {
			return false;
		}
		if (!Intrinsics.areEqual((Object) null, (Object) null)) {
			return false;
		}
		if (!Intrinsics.areEqual((Object) null, (Object) null)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		throw null;
	}

	@Override
	public final String toString() {
		return "Notify(id=null, name=null, description=null, objectId=null, countries=null, time=null, timeOrigin=null, type=null)";
	}
}
