/*
 * Tests key macros. One test records a single key press through the macro menu and a form, then
 * plays the macro and stops it. The other checks that records which fail to parse are refused.
 * Playback reads the record store named macroTexts[16].
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordStore;

import org.junit.Test;

import main.Navigator;

public class MacroTest {
   @Test
   public void recordsAndPlaysAKeyMacro() throws Exception {
      Client.start();
      Client.menu(Texts.macroTexts[2]);
      Client.command(Texts.macroTexts[6]);
      int down = Navigator.canvas.getKeyCode(Canvas.DOWN);
      ((KeyCaptureCanvas)Client.current()).keyPressed(down);
      Form form = (Form)Client.current();
      // The second field holds the captured key code and the third starts at 0; the test sets the
      // third to 1 before saving.
      assertEquals(down + "/0", ((TextField)form.get(1)).getString() + "/" + ((TextField)form.get(2)).getString());
      ((TextField)form.get(2)).setString("1");
      Client.command(Texts.macroTexts[7]);
      Client.command(Texts.macroTexts[8]);
      Client.menu(Texts.macroTexts[0]);
      Client.until(() -> Texts.macroTexts[23].equals(Navigator.status));
      Client.menu();
      Client.until(() -> MenuScreen.getInstance().selected == 2);
      Client.menu(Texts.macroTexts[1]);
      Client.showsMessage(Texts.macroTexts[19]);
   }

   private static void plays(String message, String... records) throws Exception {
      // Opening with create first makes sure the store exists, so deleteRecordStore cannot fail
      // with RecordStoreNotFoundException. The store is then recreated empty.
      RecordStore.openRecordStore(Texts.macroTexts[16], true).closeRecordStore();
      RecordStore.deleteRecordStore(Texts.macroTexts[16]);
      RecordStore store = RecordStore.openRecordStore(Texts.macroTexts[16], true);
      for(String record : records) {
         // record.length() matches the byte count here only because these records are single-byte
         // ASCII.
         store.addRecord(record.getBytes(), 0, record.length());
      }

      store.closeRecordStore();
      Navigator.message = "";
      (new MacroPlayer(true)).execute();
      assertEquals(message, Navigator.message);
   }

   @Test
   public void refusesABrokenMacro() throws Exception {
      Client.start();
      // A record without a colon gives macroTexts[20]. A non-number before the colon, or a missing
      // third record, gives macroTexts[21].
      plays(Texts.macroTexts[20], "5", "100", "1");
      plays(Texts.macroTexts[21], "a:1", "100", "1");
      plays(Texts.macroTexts[21], "5:1", "100");
      // None of the refused plays may leave a setting saved under the store's name.
      assertEquals(null, Settings.get(Texts.macroTexts[16]));
   }
}
