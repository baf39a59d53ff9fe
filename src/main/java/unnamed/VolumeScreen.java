/*
 * Form with a 0 to 100 gauge for the volume, shown by execute. OK saves the value and Back
 * discards it, and both return to Navigator.canvas. The gauge shows 100 minus
 * Dialogs.volumeReduction, and OK turns the gauge value back into a reduction and stores it as
 * text under volumeTexts[0].
 */
package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Gauge;

import main.GameMidlet;
import main.Navigator;

public final class VolumeScreen implements Action, CommandListener {
   private final Form volumeForm = new Form(Texts.volumeTexts[1]);
   /**
    * Read once at construction: a reduction of 30 shows as 70 and stays that way for this
    * instance.
    */
   private final Gauge volumeGauge = new Gauge(Texts.volumeTexts[2], true, 100, (int)(100L - Dialogs.volumeReduction));
   private final Command okCommand = new Command(Texts.commonTexts[1], Command.OK, 1);
   private final Command backCommand = new Command(Texts.commonTexts[4], Command.BACK, 1);

   public VolumeScreen() {
      this.volumeForm.append(this.volumeGauge);
      this.volumeForm.addCommand(this.okCommand);
      this.volumeForm.addCommand(this.backCommand);
      this.volumeForm.setCommandListener(this);
   }

   public final void commandAction(Command command, Displayable displayable) {
      if(displayable == this.volumeForm && command == this.okCommand) {
         // A gauge value of 80 is stored as a reduction of 20.
         Dialogs.volumeReduction = 100 - this.volumeGauge.getValue();
         Settings.put(Texts.volumeTexts[0], new StringBuffer().append("").append(Dialogs.volumeReduction).toString());
      }

      // Any command, including Back, returns to the game canvas.
      Display.getDisplay(GameMidlet.instance).setCurrent(Navigator.canvas);
   }

   public final void execute() {
      Display.getDisplay(GameMidlet.instance).setCurrent(this.volumeForm);
   }
}
