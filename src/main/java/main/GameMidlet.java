/*
 * Starts the program: it restores the saved volume reduction and builds the shared canvas and
 * input form that Navigator holds. It then shows the canvas and opens the server link named by the
 * "Server" application property, showing any open failure as a message.
 */
package main;

import java.io.IOException;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import unnamed.Connection;
import unnamed.Dialogs;
import unnamed.GameCanvas;
import unnamed.InputForm;
import unnamed.Settings;
import unnamed.Texts;
import unnamed.UnitInfo;

public final class GameMidlet extends MIDlet {
   public static GameMidlet instance;
   public static UnitInfo player;

   public GameMidlet() {
      // Runs before startApp, so the forms and dialogs can already reach this MIDlet's display
      // through it.
      instance = this;
   }

   protected final void startApp() {
      String volume = Settings.get(Texts.volumeTexts[0]);
      // Null when the volume store was never written, which leaves the reduction at 0.
      if(volume != null) {
         Dialogs.volumeReduction = Long.parseLong(volume);
      }

      Navigator.canvas = new GameCanvas();
      Navigator.inputForm = new InputForm();
      Display.getDisplay(this).setCurrent(Navigator.canvas);

      try {
         Connection.getInstance().open(this.getAppProperty("Server"));
      } catch (IOException e) {
         Navigator.showMessage(e.toString());
      }
   }

   protected final void pauseApp() {
   }

   protected final void destroyApp(boolean unconditional) {
   }
}
