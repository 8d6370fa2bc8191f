/*
 * Handler that holds its host only weakly and drops messages once the host has been collected;
 * subclasses handle each message in onMessage with the live host.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

public abstract class WeakHandler<T> extends Handler {

	private WeakReference<T> reference = null;
	
	public WeakHandler(T host) {
		reference = new WeakReference<>(host);
	}
	
	public abstract void onMessage(Message message, T host);

	public final void handleMessage(Message message) {
		if (reference == null) {
			return;
		}

		T host = reference.get();
		if (host == null) {
			return;
		}

		onMessage(message, host);
	}

}
