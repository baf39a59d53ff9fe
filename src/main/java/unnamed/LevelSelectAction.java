/*
 * Starts, stops and picks the mode of a looped command sender. Executing with mode -1 shows a menu
 * of nine modes, each a new active action; picking one stores selectedMode and starts a thread
 * that calls sendCommand(zone, 0, mode) every 500 ms while the static running flag holds.
 * Executing while running asks for confirmation with an inactive action, which clears running and
 * so ends the loop. The loop also ends when GameState.current leaves 23, and CommandRouter clears
 * running on certain messages.
 */
package unnamed;

import java.util.Vector;

import main.Navigator;

public final class LevelSelectAction implements Action, Runnable {
   public static boolean running = false;
   /**
    * Passed as the first argument of every command; nothing in this file changes it.
    */
   public static int zone = 0;
   /**
    * Static, so modeName can read the last chosen mode without an instance.
    */
   private static int selectedMode = -1;
   private final int mode;
   private final boolean active;

   public LevelSelectAction(boolean active, int mode) {
      this.active = active;
      this.mode = mode;
   }

   /**
    * Maps modes 0 to 8 to their texts; any other value, including -1, gives autoTexts[10]. The
    * menu lists modes 5 to 8 before 0 to 4.
    */
   private static String modeName() {
      String name;
      if(selectedMode == 0) {
         name = Texts.autoTexts[5];
      } else if(selectedMode == 1) {
         name = Texts.autoTexts[6];
      } else if(selectedMode == 2) {
         name = Texts.autoTexts[7];
      } else if(selectedMode == 3) {
         name = Texts.autoTexts[8];
      } else if(selectedMode == 4) {
         name = Texts.autoTexts[9];
      } else if(selectedMode == 5) {
         name = Texts.autoTexts[1];
      } else if(selectedMode == 6) {
         name = Texts.autoTexts[2];
      } else if(selectedMode == 7) {
         name = Texts.autoTexts[3];
      } else if(selectedMode == 8) {
         name = Texts.autoTexts[4];
      } else {
         name = Texts.autoTexts[10];
      }

      return name;
   }

   public final void execute() {
      // An inactive action clears running first. Since its mode is -1, it then falls through to
      // show the mode menu again.
      if(!this.active) {
         running = false;
      }

      if(running) {
         Dialogs.confirm(Texts.autoTexts[11], new StringBuffer().append(Texts.autoTexts[12]).append(modeName()).append(Texts.autoTexts[13]).toString(), new LevelSelectAction(false, -1));
      } else if(this.mode == -1) {
         Vector items;
         (items = new Vector()).addElement(new MenuItem(Texts.autoTexts[14], new LevelSelectAction(true, 5)));
         items.addElement(new MenuItem(Texts.autoTexts[15], new LevelSelectAction(true, 6)));
         items.addElement(new MenuItem(Texts.autoTexts[16], new LevelSelectAction(true, 7)));
         items.addElement(new MenuItem(Texts.autoTexts[17], new LevelSelectAction(true, 8)));
         items.addElement(new MenuItem(Texts.autoTexts[18], new LevelSelectAction(true, 0)));
         items.addElement(new MenuItem(Texts.autoTexts[19], new LevelSelectAction(true, 1)));
         items.addElement(new MenuItem(Texts.autoTexts[20], new LevelSelectAction(true, 2)));
         items.addElement(new MenuItem(Texts.autoTexts[21], new LevelSelectAction(true, 3)));
         items.addElement(new MenuItem(Texts.autoTexts[22], new LevelSelectAction(true, 4)));
         MenuScreen.getInstance().show(items, 2);
      } else {
         selectedMode = this.mode;
         (new Thread(this)).start();
      }

   }

   public final void run() {
      Navigator.showMessage(new StringBuffer().append(Texts.autoTexts[23]).append(modeName()).append(Texts.autoTexts[24]).toString());
      running = true;
      int ticks = 0;

      while(running) {
         ++ticks;
         Connection.getInstance().sendCommand(zone, 0, this.mode);
         // When AutoSettings is not enabled, one extra message is sent every 120 ticks, about a
         // minute at 500 ms per tick, and the count starts over.
         if(!AutoSettings.enabled && ticks >= 120) {
            Connection.getInstance().send(Util.decode(new int[] {}));
            ticks = 0;
         }

         // The state is checked after sending, so one more command goes out after the state has
         // changed.
         if(GameState.current != 23) {
            running = false;
         }

         Util.sleep(500);
      }

   }
}
