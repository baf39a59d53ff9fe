/*
 * Loads a recorded macro from a record store and replays it as key presses on the Navigator canvas
 * in a background loop. Record 1 holds comma-separated "keyCode:seconds" entries, and record 2
 * holds the delay passed to Util.sleep between checks. A store with fewer than 3 records is
 * deleted and reported as missing. The thread fires each step once its wait has passed since the
 * previous step, and cycles through the steps until the static running flag is cleared, which an
 * instance built with enabled false does.
 */
package unnamed;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

import main.Navigator;

final class MacroPlayer implements Action, Runnable {
   /**
    * False makes execute stop playback; it is also set false when loading fails.
    */
   private boolean enabled;
   private MacroStep[] steps;
   /**
    * Wraps back to 0 after the last step, so the macro repeats.
    */
   private int index;
   private int delay;
   /**
    * Starting at 0 makes the first step fire on the first check.
    */
   private long lastTime = 0L;
   public static boolean running = false;

   public MacroPlayer(boolean enabled) {
      this.enabled = enabled;
   }

   public final void execute() {
      if(!this.enabled) {
         running = false;
         Navigator.showMessage(Texts.macroTexts[19]);
      } else {
         // Loading is skipped while a replay is already running.
         if(!running) {
            RecordStore store = null;
            try {
               // With createIfNecessary false, a missing store throws RecordStoreException and
               // ends up in the second catch.
               if((store = RecordStore.openRecordStore(Texts.macroTexts[16], false)) == null || store.getNumRecords() < 3) {
                  this.enabled = false;
                  running = false;
                  MacroSettings.active = false;
                  if(store != null) {
                     // A record store must be closed before it can be deleted.
                     store.closeRecordStore();
                     RecordStore.deleteRecordStore(Texts.macroTexts[16]);
                  }

                  Navigator.showMessage(Texts.macroTexts[21]);
                  return;
               }

               // MIDP record ids start at 1.
               String keys = new String(store.getRecord(1));
               String delayText = new String(store.getRecord(2));
               String[] entries = Util.split(keys, ",");
               this.steps = new MacroStep[entries.length];

               String entry;
               for(int i = 0; i < this.steps.length; ++i) {
                  // A single entry without a colon aborts the whole load.
                  if((entry = entries[i]).indexOf(":") == -1) {
                     this.enabled = false;
                     running = false;
                     MacroSettings.active = false;
                     Navigator.showMessage(Texts.macroTexts[20]);
                     store.closeRecordStore();
                     return;
                  }

                  // Each entry is "keyCode:seconds".
                  String[] parts = Util.split(entry, ":");
                  // The seconds are turned into milliseconds: "53:2" gives key code 53 with a 2000
                  // ms wait.
                  this.steps[i] = new MacroStep(Integer.parseInt(parts[0]), Long.parseLong(parts[1]) * 1000L);
               }

               // Math.abs turns delay text such as "-100" into 100.
               this.delay = Math.abs(Integer.parseInt(delayText));
               store.closeRecordStore();
            } catch (NumberFormatException e) {
               Navigator.showMessage(Texts.macroTexts[21]);
               try {
                  store.closeRecordStore();
               } catch (RecordStoreException closeError) {
               }

               return;
            } catch (RecordStoreException e) {
               Navigator.showMessage(Texts.macroTexts[22]);
               return;
            }

            (new Thread(this)).start();
         }
      }
   }

   public final void run() {
      running = true;
      Navigator.showStatus(Texts.macroTexts[23]);

      while(running) {
         // For example, with a 2000 ms wait and lastTime 10000, the step fires on the first check
         // at or after 12000.
         if(System.currentTimeMillis() - this.lastTime >= this.steps[this.index].waitTime) {
            // A press and a release of the same code are sent, so the canvas sees a complete key
            // stroke.
            Navigator.canvas.keyPressed(this.steps[this.index].keyCode);
            Navigator.canvas.keyReleased(this.steps[this.index].keyCode);
            this.lastTime = System.currentTimeMillis();
            ++this.index;
            this.index %= this.steps.length;
         }

         Util.sleep(this.delay);
      }

   }
}
