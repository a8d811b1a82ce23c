/*
 * isEnabled is fixed to false; two shared static counters start at zero.
 */
package com.mivorio.dev8656.app294838;

public final class AdFlags {
	public static boolean isEnabled() {
		return false;
	}
	public static int primaryCounter = 0;
	public static int secondaryCounter = 0;
}
