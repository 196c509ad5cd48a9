/*
 * Value holder for one notification entry, with null-safe equality, hashing and a text form that
 * cover all eight fields.
 */
package com.app.gofast.vpn.notification.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * One entry of a raw notification list (one JSON object per line), read by Gson. name is the
 * title, description the text; countries are the regions the entry is for. Gson fills the fields.
 */
public final class Notify {
	/**
	 * Only name, description and type have getters; id, objectId, countries, time and timeOrigin
	 * are read only by equals, hashCode and toString.
	 */
	private String id;
	private String name;
	private String description;
	private String objectId;
	private List<String> countries;
	private String time;
	private String timeOrigin;
	private String type;

	public final String getName() {
		return name;
	}

	public final String getDescription() {
		return description;
	}

	public final String getType() {
		return type;
	}

	/**
	 * Two entries are equal when every one of the eight fields matches, with null equal only to
	 * null; countries compares as a List, element by element and in order.
	 */
	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof Notify)) {
			return false;
		}
		Notify notify = (Notify) o;
		if (!Intrinsics.areEqual(this.id, notify.id)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.name, notify.name)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.description, notify.description)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.objectId, notify.objectId)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.countries, notify.countries)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.time, notify.time)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.timeOrigin, notify.timeOrigin)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.type, notify.type)) {
			return false;
		}
		return true;
	}

	/**
	 * Uses the same field order as equals; each null counts as 0 and each step multiplies by 31,
	 * so an entry with every field null hashes to 0, and equal entries always hash alike.
	 */
	@Override
	public final int hashCode() {
		int result = id == null ? 0 : id.hashCode();
		result = result * 31 + (name == null ? 0 : name.hashCode());
		result = result * 31 + (description == null ? 0 : description.hashCode());
		result = result * 31 + (objectId == null ? 0 : objectId.hashCode());
		result = result * 31 + (countries == null ? 0 : countries.hashCode());
		result = result * 31 + (time == null ? 0 : time.hashCode());
		result = result * 31 + (timeOrigin == null ? 0 : timeOrigin.hashCode());
		return result * 31 + (type == null ? 0 : type.hashCode());
	}

	@Override
	public final String toString() {
		return "Notify(id=" + id + ", name=" + name + ", description=" + description + ", objectId=" + objectId + ", countries=" + countries + ", time=" + time + ", timeOrigin=" + timeOrigin + ", type=" + type + ")";
	}
}
