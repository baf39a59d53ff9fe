/*
 * Shared inventory from the server: the container id, its items in server order, and item types
 * found by id with a linear scan that returns null when the id is absent.
 */
package unnamed;

import java.util.Vector;

final class Inventory {
   static int id;
   static final Vector items = new Vector();
   static final Vector types = new Vector();

   static ItemType type(int id) {
      for(int i = 0; i < types.size(); ++i) {
         ItemType type = (ItemType)types.elementAt(i);
         if(type.id == id) {
            return type;
         }
      }

      return null;
   }
}
