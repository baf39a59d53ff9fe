/*
 * Shows an LCDUI screen with OK and Back commands wired to a one-shot listener. Either command
 * returns the display to the game canvas, and only OK then runs the given Action. confirm wraps
 * this for an alert, and InputForm uses show for its text form.
 */
package unnamed;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

import main.GameMidlet;
import main.Navigator;

public final class Dialogs implements CommandListener {
   public static long volumeReduction = 0L;
   private final Action action;
   /**
    * Each instance owns its own OK command, so commandAction can recognise it by identity; Back is
    * not kept and only closes the screen.
    */
   private final Command okCommand = new Command(Texts.commonTexts[1], Command.OK, 1);

   private Dialogs(Action action) {
      this.action = action;
   }

   static void confirm(String title, String text, Action yes) {
      Alert alert = new Alert(title, text, null, AlertType.CONFIRMATION);
      // Keeps the alert up until a command is chosen instead of letting it time out.
      alert.setTimeout(Alert.FOREVER);
      show(alert, yes);
   }

   // Shows the screen with OK, which brings the canvas back and runs the action, and Back.
   static void show(Displayable displayable, Action yes) {
      Dialogs dialogs = new Dialogs(yes);
      displayable.addCommand(dialogs.okCommand);
      displayable.addCommand(new Command(Texts.commonTexts[4], Command.BACK, 1));
      displayable.setCommandListener(dialogs);
      Display.getDisplay(GameMidlet.instance).setCurrent(displayable);
   }

   public final void commandAction(Command command, Displayable displayable) {
      Display.getDisplay(GameMidlet.instance).setCurrent(Navigator.canvas);
      if(command == this.okCommand) {
         this.action.execute();
      }
   }
}
