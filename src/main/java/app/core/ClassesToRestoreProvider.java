/*
 * Collects entries in insertion order, registers itself with the registry under a fixed key when
 * built, and on saveState writes the entries into a new bundle as a string list.
 */
package app.core;

import android.os.Bundle;

import base.FloatPoint;

import collections.ListUtils;

import factory.ListFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

public final class ClassesToRestoreProvider implements StateSaver {
	/**
	 * A LinkedHashSet drops duplicates and keeps first-insertion order, so the saved list follows
	 * that order.
	 */
	public final LinkedHashSet classes = new LinkedHashSet();

	public ClassesToRestoreProvider(AppComponents registry) {
		registry.registerProvider("androidx.savedstate.Restarter", this);
	}

	@Override
	public final Bundle saveState() {
		Bundle result = ListFactory.createBundle(Arrays.copyOf(new FloatPoint[0], 0));
		List list = ListUtils.toList(classes);
		// Reuses the list if toList already gave an ArrayList, since putStringArrayList needs that
		// type; otherwise copies it into one.
		result.putStringArrayList("classes_to_restore", list instanceof ArrayList ? (ArrayList) list : new ArrayList(list));
		return result;
	}
}
