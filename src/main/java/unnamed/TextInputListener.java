/*
 * Handles commands on a text-entry screen: OK sends non-empty text through the session, then the
 * display switches back to the full-screen Navigator canvas.
 */
package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import main.GameMidlet;
import main.Navigator;

final class TextInputListener implements CommandListener {
	private final Command okCommand;
	private final TextField inputField;

	TextInputListener(Command okCommand, TextField inputField) {
		this.okCommand = okCommand;
		this.inputField = inputField;
	}

	public final void commandAction(Command command, Displayable displayable) {
		if (command == this.okCommand) {
			// With empty text, OK returns early, so nothing is sent and the text screen stays
			// shown.
			if (this.inputField.getString().equals("")) {
				return;
			}

			Session.getInstance().send((byte) 2, this.inputField.getString());
		}

		// Reached after a send or by any other command, which just leaves without sending.
		Navigator.canvas.setFullScreenMode(true);
		Display.getDisplay(GameMidlet.instance).setCurrent(Navigator.canvas);
	}
}
