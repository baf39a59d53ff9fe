/*
 * Something drawn inside the game canvas that receives its key presses.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public abstract class Screen {
   abstract void paint(Graphics graphics);

   abstract void keyPressed(int keyCode);
}
