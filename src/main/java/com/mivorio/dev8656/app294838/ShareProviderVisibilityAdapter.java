/*
 * Answers isShareable through the provider's visibilityListener; with no listener set the answer
 * is false. The byte constructor ignores its argument.
 */
package com.mivorio.dev8656.app294838;

final class ShareProviderVisibilityAdapter implements ShareVisibilityProvider {
		
	final ShareActionProvider provider;

	private ShareProviderVisibilityAdapter(final ShareActionProvider provider1) {
		provider = provider1;
	}

	ShareProviderVisibilityAdapter(final ShareActionProvider provider1, final byte marker) {
		this(provider1);
	}

	@Override
	public final boolean isShareable() {
		boolean canShow = false;
		if (provider.visibilityListener != null) {
			canShow = provider.visibilityListener.canShow();
		}
		return canShow;
	}
}
