/*
 * Opens one stream connection and writes outgoing lines under a lock. A reader thread applies each
 * incoming line to shared static state: the player, the game state and zone, the inventory, item
 * types and world units, with unit-end and update events routed through CommandRouter. The reader
 * loop ends at the first read error, which is shown as a message.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.Connector;
import javax.microedition.io.StreamConnection;

import main.GameMidlet;
import main.Navigator;

// The link to the game's server: one writeUTF string a message, words split by spaces.
public final class Connection implements Runnable {
   private static final Connection instance = new Connection();
   private DataInputStream input;
   private DataOutputStream output;

   public static Connection getInstance() {
      return instance;
   }

   /**
    * Both streams are assigned before the reader thread starts, and send needs this to have run
    * first.
    */
   public final void open(String url) throws IOException {
      StreamConnection connection = (StreamConnection)Connector.open(url);
      this.output = connection.openDataOutputStream();
      this.input = connection.openDataInputStream();
      (new Thread(this)).start();
   }

   /**
    * Synchronized so that lines from the reader, background jobs and UI threads are never
    * interleaved in the stream; on a write failure the error is only shown and the line is lost.
    */
   final synchronized void send(String line) {
      try {
         this.output.writeUTF(line);
         this.output.flush();
      } catch (IOException e) {
         Navigator.showMessage(e.toString());
      }
   }

   final void sendCommand(int zone, int x, int mode) {
      this.send("command " + zone + " " + x + " " + mode);
   }

   public final void run() {
      try {
         while(true) {
            this.apply(this.input.readUTF());
         }
      } catch (IOException e) {
         Navigator.showMessage(e.toString());
      }
   }

   /**
    * Dispatches on the first word. For example, "state 23 4" sets GameState.current to 23 and the
    * zone to 4, and keeps the whole line in World.state.
    */
   private void apply(String line) {
      String[] words = Util.split(line, " ");
      String name = words[0];
      if(name.equals("text")) {
         // Drops the five characters of "text " and keeps the rest as it stands, spaces included.
         String message = line.substring(5);
         if(!CommandRouter.filterMessage(message)) {
            Navigator.showMessage(message);
         }

         return;
      }

      // Parsed before the name is checked, so every line other than "text" needs a numeric second
      // word.
      int first = Integer.parseInt(words[1]);
      // A line whose first word matches no branch is parsed and then ignored.
      if(name.equals("player")) {
         GameMidlet.player = new UnitInfo(first, Integer.parseInt(words[2]));
      } else if(name.equals("state")) {
         GameState.current = first;
         LevelSelectAction.zone = Integer.parseInt(words[2]);
         World.state = line;
      } else if(name.equals("items")) {
         // An "items" line starts a new listing for container first; the "item" lines that follow
         // rebuild the list in order.
         Inventory.id = first;
         Inventory.items.removeAllElements();
      } else if(name.equals("item")) {
         Inventory.items.addElement(new InventoryItem(first, Integer.parseInt(words[2]), words[3].equals("1"), words[4].equals("1")));
      } else if(name.equals("bag")) {
         // Adds a type the first time its id is seen, with word 3 as the name and word 2 as the
         // count; later lines only update the count.
         ItemType type = Inventory.type(first);
         if(type == null) {
            Inventory.types.addElement(new ItemType(first, words[3], Integer.parseInt(words[2])));
         } else {
            type.count = Integer.parseInt(words[2]);
         }
      } else if(name.equals("unit")) {
         // Units are only ever appended here; World.unit returns the first one with a matching id.
         World.units.addElement(new Unit(new UnitInfo(first, Integer.parseInt(words[2]))));
      } else if(name.equals("unitend")) {
         CommandRouter.handleUnitEnd(Battle.getInstance(), World.unit(first), Integer.parseInt(words[2]), (short)Integer.parseInt(words[3]));
      } else if(name.equals("update")) {
         CommandRouter.handleUpdate(first, Integer.parseInt(words[2]));
      }
   }
}
