/*
 * Full-screen canvas that shows a centred prompt and takes the next key press for a macro editor:
 * the raw key code goes into the editor's key field, the delay field is reset to "0", and the
 * editor form is shown again.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

final class KeyCaptureCanvas extends Canvas {
   private final MacroEditor editor;

   public KeyCaptureCanvas(MacroEditor editor) {
      this.editor = editor;
      this.setFullScreenMode(true);
   }

   public final void paint(Graphics graphics) {
      graphics.setColor(0xFFFFFF);
      graphics.fillRect(0, 0, this.getWidth(), this.getHeight());
      graphics.setColor(0);
      graphics.drawString(Texts.macroTexts[18], this.getWidth() / 2, this.getHeight() / 2, Graphics.HCENTER | Graphics.BASELINE);
   }

   public final void keyPressed(int keyCode) {
      // The key code is stored as decimal text, so a negative code such as -5 becomes "-5".
      this.editor.keyField.setString(String.valueOf(keyCode));
      this.editor.delayField.setString("0");
      this.editor.display.setCurrent(this.editor.form);
   }
}
