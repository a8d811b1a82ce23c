/*
 * Declares five fixed constants for choosing when an action runs.
 */
package com.mivorio.dev8656.app294838;

public enum AdShowTiming {
		RUN_BEFORE_SHOWING,
		RUN_AFTER_SHOWING,
		RUN_ON_CLOSED,
		RUN_ON_CLOSED_OR_FAILED,
		HANDLED_BY_SUBCLASS
}
