/*
 * Full-screen canvas that every in-game Screen draws on. It clears to black, lets the current
 * Screen paint, then draws the message and status in the bottom two text rows. Keys go to the
 * current Screen, and when none is open, FIRE opens the main menu.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

import main.Navigator;

public final class GameCanvas extends Canvas {
   public GameCanvas() {
      this.setFullScreenMode(true);
   }

   protected final void paint(Graphics graphics) {
      graphics.setColor(0);
      graphics.fillRect(0, 0, this.getWidth(), this.getHeight());
      graphics.setColor(0xFFFFFF);
      if(Navigator.screen != null) {
         Navigator.screen.paint(graphics);
      }

      int lineHeight = graphics.getFont().getHeight();
      graphics.setColor(0xFFFFFF);
      graphics.drawString(Navigator.message, 0, this.getHeight() - 2 * lineHeight, Graphics.TOP | Graphics.LEFT);
      graphics.drawString(Navigator.status, 0, this.getHeight() - lineHeight, Graphics.TOP | Graphics.LEFT);
   }

   public final void keyPressed(int keyCode) {
      if(Navigator.screen != null) {
         Navigator.screen.keyPressed(keyCode);
      } else if(this.getGameAction(keyCode) == FIRE) {
         (new MainMenuAction(false)).execute();
      }

      // Repaints after every key, because screens change their own state on a key without
      // repainting.
      this.repaint();
   }

   public final void keyReleased(int keyCode) {
      this.repaint();
   }
}
