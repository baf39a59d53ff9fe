/*
 * Static state shared by every screen: the current in-canvas Screen, the canvas and input form,
 * and the message and status lines drawn at the bottom of the canvas. Setting either line repaints
 * the canvas.
 */
package main;

import javax.microedition.io.ConnectionNotFoundException;

import unnamed.GameCanvas;
import unnamed.InputForm;
import unnamed.ResultHandler;
import unnamed.Screen;

public final class Navigator {
   public static Screen screen;
   public static GameCanvas canvas;
   public static InputForm inputForm;
   public static String message = "";
   public static String status = "";

   public static void showMessage(String text) {
      message = text;
      canvas.repaint();
   }

   public static void showStatus(String text) {
      status = text;
      canvas.repaint();
   }

   /**
    * Asks the host to open url and passes its answer, whether the MIDlet must exit first, to
    * handler.
    */
   public static void navigate(String url, ResultHandler handler) {
      try {
         handler.handle(GameMidlet.instance.platformRequest(url));
      } catch (ConnectionNotFoundException e) {
         showMessage(e.toString());
      }
   }
}
