/*
 * Builds the options menu: a toggle entry that switches AutoSettings to the opposite of its
 * current state, an entry that starts the SetupStep input chain at step 1, and a ConnectAction
 * entry.
 */
package unnamed;

import java.util.Vector;

final class OptionsMenuAction implements Action {
   public final void execute() {
      Vector items = new Vector();
      if(!AutoSettings.enabled) {
         items.addElement(new MenuItem(Texts.commonTexts[5], new AutoSettings(true)));
      } else {
         items.addElement(new MenuItem(Texts.commonTexts[6], new AutoSettings(false)));
      }

      items.addElement(new MenuItem(Texts.settingsTexts[0][2], new SetupStep((byte)1)));
      items.addElement(new MenuItem(Texts.settingsTexts[0][3], new ConnectAction(Texts.settingsTexts[0][0], Texts.settingsTexts[0][4])));
      MenuScreen.getInstance().show(items, 2);
   }
}
