/*
 * Single shared menu drawn on the game canvas. show makes a list of MenuItems the current Screen
 * with the first one selected. UP and DOWN move the highlight with wrap-around, FIRE closes the
 * menu and runs the chosen action, and LEFT only closes it.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

import main.Navigator;

final class MenuScreen extends Screen {
   private static MenuScreen instance;
   Vector items = new Vector();
   int selected;

   static MenuScreen getInstance() {
      if(instance == null) {
         instance = new MenuScreen();
      }

      return instance;
   }

   // Opens the menu; every caller passes kind 2, the only kind drawn here.
   void show(Vector items, int kind) {
      this.items = items;
      this.selected = 0;
      Navigator.screen = this;
      Navigator.canvas.repaint();
   }

   final void paint(Graphics graphics) {
      int lineHeight = graphics.getFont().getHeight();
      // Keeps the selection in the row just above the message line. With 20-pixel rows on a
      // 200-pixel canvas there are 10 rows, so selecting item 10 starts the list at item 3 and
      // puts the selection on row 7.
      int first = Math.max(0, this.selected - (Navigator.canvas.getHeight() / lineHeight - 3));

      for(int i = first; i < this.items.size(); ++i) {
         graphics.setColor(i == this.selected ? 0xFFFF00 : 0xFFFFFF);
         graphics.drawString(((MenuItem)this.items.elementAt(i)).label, 4, (i - first) * lineHeight, Graphics.TOP | Graphics.LEFT);
      }
   }

   final void keyPressed(int keyCode) {
      switch(Navigator.canvas.getGameAction(keyCode)) {
      case Canvas.UP:
         // Adding the size before subtracting keeps the result non-negative, so UP from item 0
         // wraps to the last item.
         this.selected = (this.selected + this.items.size() - 1) % this.items.size();
         break;
      case Canvas.DOWN:
         this.selected = (this.selected + 1) % this.items.size();
         break;
      case Canvas.FIRE:
         // Cleared before the action runs, so an action that installs another screen or reopens a
         // menu is not undone afterwards.
         Navigator.screen = null;
         ((MenuItem)this.items.elementAt(this.selected)).action.execute();
         break;
      case Canvas.LEFT:
         Navigator.screen = null;
      }
   }
}
