/*
 * Known units in arrival order, found by id with a linear scan that returns the first match or
 * null.
 */
package unnamed;

import java.util.Vector;

final class World {
   static final Vector units = new Vector();
   // The last state line the server sent.
   static String state = "";

   static Unit unit(int id) {
      for(int i = 0; i < units.size(); ++i) {
         Unit unit = (Unit)units.elementAt(i);
         if(unit.info.id == id) {
            return unit;
         }
      }

      return null;
   }
}
