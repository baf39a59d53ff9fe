/*
 * Action that navigates to its stored URL, passing itself, with its mode and timeout, to a
 * ResultHandler.
 */
package unnamed;

import main.Navigator;

final class DeferredAction implements Action {
	public DeferredAction(byte mode, short timeout, String url) {
		this.mode = mode;
		this.timeout = timeout;
		this.url = url;
	}

	public final void execute() {
		Navigator.navigate(url, new ResultHandler(this));
	}

	short timeout;
	private String url;
	byte mode;
}
