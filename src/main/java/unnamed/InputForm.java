package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

import main.GameMidlet;
import main.Navigator;

public final class InputForm implements CommandListener {
   private final Command okCommand = new Command(Texts.commonTexts[1], Command.OK, 1);
   Form form;
   TextField field;
   private Action next;

   void show(String title, Action next, int mode, String text) {
      this.next = next;
      this.form = new Form(title);
      this.field = new TextField(title, text, 100, mode == 1 ? TextField.NUMERIC : TextField.ANY);
      this.form.append(this.field);
      this.form.addCommand(this.okCommand);
      this.form.addCommand(new Command(Texts.commonTexts[4], Command.BACK, 1));
      this.form.setCommandListener(this);
      Display.getDisplay(GameMidlet.instance).setCurrent(this.form);
   }

   String getText() {
      return this.field.getString();
   }

   public final void commandAction(Command command, Displayable displayable) {
      Display.getDisplay(GameMidlet.instance).setCurrent(Navigator.canvas);
      if(command == this.okCommand) {
         this.next.execute();
      }
   }
}
