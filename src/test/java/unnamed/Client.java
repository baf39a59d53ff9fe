package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.Method;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Vector;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

import main.GameMidlet;
import main.Navigator;
import org.microemu.app.Headless;

// The program started in the headless emulator against a server socket of the tests' own.
final class Client {
   private static DataInputStream input;
   private static DataOutputStream output;

   static synchronized void start() throws Exception {
      if(output != null) {
         return;
      }

      ServerSocket server = new ServerSocket(0);
      File jad = File.createTempFile("program", ".jad");
      FileWriter writer = new FileWriter(jad);
      writer.write("MIDlet-1: Program, , main.GameMidlet\nServer: socket://localhost:" + server.getLocalPort() + "\n");
      writer.close();
      Headless.main(new String[] {"--appclassloader", "system", "--propertiesjad", jad.getPath(), "main.GameMidlet"});
      Socket socket = server.accept();
      socket.setSoTimeout(5000);
      input = new DataInputStream(socket.getInputStream());
      output = new DataOutputStream(socket.getOutputStream());
      serve("player 1 2", "state 1 0");
      until(() -> GameState.current == 1);
   }

   static void serve(String... lines) throws Exception {
      for(String line : lines) {
         output.writeUTF(line);
      }

      output.flush();
   }

   // The next line the client sends, skipping those of other jobs that start with skip.
   static String next(String skip) throws Exception {
      String line;
      while((line = input.readUTF()).startsWith(skip)) {
      }

      return line;
   }

   // Checks that nothing but lines starting with skip was sent since the last line read.
   static void nothingSent(String skip) throws Exception {
      Connection.getInstance().send("mark");
      assertEquals("mark", next(skip));
   }

   static void until(Callable<Boolean> condition) throws Exception {
      for(int i = 0; i < 100; ++i) {
         if(condition.call()) {
            return;
         }

         Thread.sleep(50);
      }

      fail("timed out");
   }

   static void showsMessage(String message) throws Exception {
      until(() -> message.equals(Navigator.message));
   }

   // The screen shown once the host has handled every screen change asked for so far.
   static Displayable current() throws Exception {
      CountDownLatch handled = new CountDownLatch(1);
      Display.getDisplay(GameMidlet.instance).callSerially(handled::countDown);
      handled.await(5, TimeUnit.SECONDS);
      return Display.getDisplay(GameMidlet.instance).getCurrent();
   }

   static void press(int gameAction) {
      Navigator.canvas.keyPressed(Navigator.canvas.getKeyCode(gameAction));
   }

   // Opens the main menu with FIRE and chooses the items of those labels in turn.
   static void menu(String... labels) {
      Navigator.screen = null;
      press(Canvas.FIRE);
      for(String label : labels) {
         Vector items = MenuScreen.getInstance().items;
         int i = 0;
         while(!((MenuItem)items.elementAt(i)).label.equals(label)) {
            ++i;
         }

         MenuScreen.getInstance().selected = i;
         press(Canvas.FIRE);
      }
   }

   // Runs the command of that label on the screen shown now, as the user's choice would.
   static void command(String label) throws Exception {
      Displayable displayable = current();
      Vector commands = (Vector)call(displayable, "getCommands");
      for(int i = 0; i < commands.size(); ++i) {
         Command command = (Command)commands.elementAt(i);
         if(command.getLabel().equals(label)) {
            ((CommandListener)call(displayable, "getCommandListener")).commandAction(command, displayable);
            return;
         }
      }

      fail("no command " + label);
   }

   static Object call(Displayable displayable, String name) throws Exception {
      Method method = Displayable.class.getDeclaredMethod(name);
      method.setAccessible(true);
      return method.invoke(displayable);
   }
}
