/*
 * Builds either the chat form or the main menu. In chat mode it shows a text field with OK and
 * Back, which a TextInputListener handles. Otherwise it lists auto play, one collect entry per
 * known item type, Repair, macro play or stop depending on whether a macro is running, macro
 * editing, options, a sound toggle, volume, resume and chat, and opens them in the MenuScreen.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

import main.GameMidlet;

final class MainMenuAction implements Action {
   private final boolean chat;

   public MainMenuAction(boolean chat) {
      this.chat = chat;
   }

   public final void execute() {
      if(this.chat) {
         Form form = new Form(Texts.commonTexts[8]);
         TextField field = new TextField(Texts.commonTexts[8], "", 100, TextField.ANY);
         Command okCommand = new Command(Texts.commonTexts[1], Command.OK, 1);
         form.append(field);
         form.addCommand(okCommand);
         form.addCommand(new Command(Texts.commonTexts[4], Command.BACK, 1));
         form.setCommandListener(new TextInputListener(okCommand, field));
         Display.getDisplay(GameMidlet.instance).setCurrent(form);
         return;
      }

      // Rebuilt on each opening, so the menu shows item types added by "bag" lines and the current
      // sound and macro states.
      Vector items = new Vector();
      items.addElement(new MenuItem(Texts.autoTexts[0], new LevelSelectAction(true, -1)));

      for(int i = 0; i < Inventory.types.size(); ++i) {
         ItemType type = (ItemType)Inventory.types.elementAt(i);
         items.addElement(new MenuItem(type.name, new CollectAction(type, false)));
      }

      items.addElement(new MenuItem(Texts.itemTexts[1], new SyncAction(false)));
      if(MacroPlayer.running) {
         items.addElement(new MenuItem(Texts.macroTexts[1], new MacroPlayer(false)));
      } else {
         items.addElement(new MenuItem(Texts.macroTexts[0], new MacroPlayer(true)));
      }

      items.addElement(new MenuItem(Texts.macroTexts[2], new MacroEditor()));
      items.addElement(new MenuItem(Texts.commonTexts[3], new OptionsMenuAction()));
      // While sound is on, the entry reads "Sound off" and passes false, so choosing it switches
      // to the state its label names.
      items.addElement(new MenuItem(Sound.enabled ? Texts.soundTexts[7] : Texts.soundTexts[6], new SoundToggleAction(!Sound.enabled)));
      items.addElement(new MenuItem(Texts.volumeTexts[1], new VolumeScreen()));
      items.addElement(new MenuItem(Texts.commonTexts[7], new ResumeGameAction()));
      items.addElement(new MenuItem(Texts.commonTexts[8], new MainMenuAction(true)));
      MenuScreen.getInstance().show(items, 2);
   }
}
