/*
 * Keeps an open flag next to the panel's visibility. show makes the panel visible at once and
 * slides it in from one width to the left. hide slides it back out and hands the end of the slide
 * to a SlidingPanelHideListener built on this panel. The flag, not the visibility, is what toggle
 * reads and what the saved state carries, so a panel that is still sliding out already counts as
 * closed.
 */
package com.mivorio.dev8656.app294838;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

/**
 * A panel that slides in from the left and out again. Once slid out it is GONE. Whether it is open
 * survives the activity's recreation.
 */
public final class SlidingPanel extends LinearLayout {
	/**
	 * Length of each slide in milliseconds, used for both directions.
	 */
	private static final long SLIDE_MILLIS = 250;

	private boolean open;

	public SlidingPanel(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		// Starts from the layout's visibility, so a panel declared visible begins open.
		open = getVisibility() == VISIBLE;
	}

	boolean isOpen() {
		return open;
	}

	void toggle() {
		if (open) {
			hide();
		} else {
			show();
		}
	}

	void show() {
		open = true;
		setVisibility(VISIBLE);
		startAnimation(slide(-1f, 0f));
	}

	void hide() {
		// A hide on a closed panel does nothing, so no second slide-out starts.
		if (!open) {
			return;
		}
		// The flag changes before the animation runs, so isOpen and toggle see a panel in
		// mid-slide as closed.
		open = false;
		final Animation slideOut = slide(0f, -1f);
		slideOut.setAnimationListener(new SlidingPanelHideListener(this));
		startAnimation(slideOut);
	}

	private static Animation slide(final float fromX, final float toX) {
		// RELATIVE_TO_SELF makes the x values fractions of the panel's own width: -1 is one full
		// width to the left and 0 is its laid-out place, while y stays 0 throughout.
		final Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, fromX, Animation.RELATIVE_TO_SELF, toX,
				Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
		animation.setDuration(SLIDE_MILLIS);
		return animation;
	}

	@Override
	protected Parcelable onSaveInstanceState() {
		final SavedState state = new SavedState(super.onSaveInstanceState());
		state.open = open;
		return state;
	}

	@Override
	protected void onRestoreInstanceState(final Parcelable state) {
		final SavedState savedState = (SavedState) state;
		super.onRestoreInstanceState(savedState.getSuperState());
		open = savedState.open;
		// Visibility is set straight from the restored flag with no animation, so a panel that was
		// open comes back open at once.
		setVisibility(open ? VISIBLE : GONE);
	}

	static final class SavedState extends BaseSavedState {
		public static final Parcelable.Creator CREATOR = new SavedStateCreator();

		boolean open;

		SavedState(final Parcelable superState) {
			super(superState);
		}

		/**
		 * Reads in the order writeToParcel wrote: the superclass state first, then open as an int.
		 */
		SavedState(final Parcel in, final byte marker) {
			super(in);
			open = in.readInt() != 0;
		}

		@Override
		public void writeToParcel(final Parcel out, final int flags) {
			super.writeToParcel(out, flags);
			// The boolean goes in as an int, 1 for open and 0 for closed.
			out.writeInt(open ? 1 : 0);
		}
	}
}
