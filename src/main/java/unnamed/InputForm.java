/*
 * Reusable text prompt: show builds a fresh form whose field takes only digits in mode 1, and
 * getText reads that field after OK.
 */
package unnamed;

import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

public final class InputForm {
   TextField field;

   void show(String title, Action next, int mode, String text) {
      Form form = new Form(title);
      this.field = new TextField(title, text, 100, mode == 1 ? TextField.NUMERIC : TextField.ANY);
      form.append(this.field);
      Dialogs.show(form, next);
   }

   String getText() {
      return this.field.getString();
   }
}
