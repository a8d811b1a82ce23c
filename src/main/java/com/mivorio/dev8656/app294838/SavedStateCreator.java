/*
 * Parcelable creator that rebuilds a SlidingPanel.SavedState from a Parcel and makes typed
 * SavedState arrays for array reads.
 */
package com.mivorio.dev8656.app294838;

import android.os.Parcel;
import android.os.Parcelable;

final class SavedStateCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(final Parcel in) {
		return new SlidingPanel.SavedState(in, (byte) 0);
	}

	@Override
	public final Object[] newArray(final int size) {
		return new SlidingPanel.SavedState[size];
	}
}
