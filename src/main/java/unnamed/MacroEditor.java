/*
 * Form for building a macro. Steps build up in a text line, each new step added from the key and
 * wait fields, and Capture opens a key capture screen. Save writes the steps, the loop delay and a
 * third record to a record store. Every command other than Capture and Add step ends by returning
 * to the game canvas, Back included.
 */
package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

import main.GameMidlet;
import main.Navigator;

// Records a macro as "keyCode:seconds" steps and saves it where MacroPlayer reads it.
final class MacroEditor implements Action, CommandListener {
   final Display display = Display.getDisplay(GameMidlet.instance);
   final Form form = new Form(Texts.macroTexts[2]);
   final TextField keyField = new TextField(Texts.macroTexts[3], "", 6, TextField.NUMERIC);
   final TextField delayField = new TextField(Texts.macroTexts[4], "0", 6, TextField.NUMERIC);
   private final TextField loopField = new TextField(Texts.macroTexts[5], "100", 6, TextField.NUMERIC);
   private final StringItem stepsItem = new StringItem(Texts.macroTexts[9], "");
   private final Command captureCommand = new Command(Texts.macroTexts[6], Command.SCREEN, 1);
   private final Command addCommand = new Command(Texts.macroTexts[7], Command.SCREEN, 2);
   private final Command saveCommand = new Command(Texts.macroTexts[8], Command.SCREEN, 3);

   public MacroEditor() {
      this.form.append(this.stepsItem);
      this.form.append(this.keyField);
      this.form.append(this.delayField);
      this.form.append(this.loopField);
      this.form.addCommand(this.captureCommand);
      this.form.addCommand(this.addCommand);
      this.form.addCommand(this.saveCommand);
      this.form.addCommand(new Command(Texts.commonTexts[4], Command.BACK, 1));
      this.form.setCommandListener(this);
   }

   public final void execute() {
      this.display.setCurrent(this.form);
   }

   public final void commandAction(Command command, Displayable displayable) {
      // Read before any change, so Save stores the steps exactly as they stood when it was chosen.
      String steps = this.stepsItem.getText();
      if(command == this.captureCommand) {
         this.display.setCurrent(new KeyCaptureCanvas(this));
      } else if(command == this.addCommand) {
         // A comma is added only after the first step: empty steps plus key 50 and wait 2 gives
         // "50:2", then key 52 and wait 0 gives "50:2,52:0".
         this.stepsItem.setText(new StringBuffer().append(steps).append(steps.length() > 0 ? "," : "").append(this.keyField.getString()).append(":").append(this.delayField.getString()).toString());
      } else {
         // The only path left besides Save is Back, which stores nothing.
         if(command == this.saveCommand) {
            this.save(new String[] {steps, this.loopField.getString(), "1"});
         }

         this.display.setCurrent(Navigator.canvas);
      }
   }

   /**
    * Writes the records in order to record ids 1 to 3. An index overwrites an existing record when
    * the store already holds that many, otherwise the record is added, so a second save replaces
    * the first instead of appending to it. The macro is marked active only when every write
    * succeeds.
    */
   private void save(String[] records) {
      try {
         RecordStore store = RecordStore.openRecordStore(Texts.macroTexts[16], true);

         for(int i = 0; i < records.length; ++i) {
            byte[] data = records[i].getBytes();
            if(store.getNumRecords() > i) {
               store.setRecord(i + 1, data, 0, data.length);
            } else {
               store.addRecord(data, 0, data.length);
            }
         }

         store.closeRecordStore();
         MacroSettings.active = true;
         Navigator.showMessage(Texts.macroTexts[10]);
      } catch (RecordStoreException e) {
         Navigator.showMessage(Texts.macroTexts[22]);
      }
   }
}
