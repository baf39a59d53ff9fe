/*
 * In-canvas screen that shows a title, one row per table entry as "key: value", and the url below
 * them. open fills it and select moves the highlight. FIRE runs a DeferredAction built from the
 * mode and url, and LEFT closes the screen.
 */
package unnamed;

import java.util.Enumeration;
import java.util.Hashtable;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

import main.Navigator;

final class RequestScreen extends Screen {
   static RequestScreen instance;
   private Hashtable table = new Hashtable();
   private String title = "";
   private String url = "";
   private byte mode;
   private int row;

   static RequestScreen getInstance() {
      if(instance == null) {
         instance = new RequestScreen();
      }

      return instance;
   }

   final void open(Hashtable table, String title, String url, byte mode) {
      this.table = table;
      this.title = title;
      this.url = url;
      this.mode = mode;
      this.row = 0;
   }

   // The table has one column of values beside its keys: only the row is kept.
   final void select(int row, int column) {
      this.row = row;
   }

   final void paint(Graphics graphics) {
      int lineHeight = graphics.getFont().getHeight();
      graphics.drawString(this.title, 4, 0, Graphics.TOP | Graphics.LEFT);
      int line = 1;

      // Row 0 holds the title, so the entry drawn on row n is highlighted when row equals n - 1.
      // After the loop, line is the row under the last entry, where the url goes. Row numbers
      // follow Hashtable enumeration order, which is not insertion order.
      for(Enumeration keys = this.table.keys(); keys.hasMoreElements(); ++line) {
         Object key = keys.nextElement();
         graphics.setColor(line - 1 == this.row ? 0xFFFF00 : 0xFFFFFF);
         graphics.drawString(key + ": " + this.table.get(key), 4, line * lineHeight, Graphics.TOP | Graphics.LEFT);
      }

      graphics.setColor(0xFFFFFF);
      graphics.drawString(this.url, 4, line * lineHeight, Graphics.TOP | Graphics.LEFT);
   }

   final void keyPressed(int keyCode) {
      int action = Navigator.canvas.getGameAction(keyCode);
      if(action == Canvas.FIRE) {
         (new DeferredAction(this.mode, (short)0, this.url)).execute();
      } else if(action == Canvas.LEFT) {
         Navigator.screen = null;
      }
   }
}
