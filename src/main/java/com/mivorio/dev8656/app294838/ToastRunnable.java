/*
 * Shows the message as a short toast, using the service as context; Toast needs a Looper thread,
 * such as the main thread.
 */
package com.mivorio.dev8656.app294838;

import android.widget.Toast;

final class ToastRunnable implements Runnable {
	final RssService service;
	String message;
	
	public ToastRunnable(final RssService service1, final String message1) {
		service = service1;
		message = message1;
	}
	@Override
	public final void run() {
		Toast.makeText(service, message, Toast.LENGTH_SHORT).show();
	}
}
