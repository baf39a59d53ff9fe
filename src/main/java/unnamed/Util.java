/*
 * Small helpers: a sleep that keeps the thread's interrupt flag set, a string split, an item count
 * lookup that gives 0 for an unknown type, and an item request.
 */
package unnamed;

import java.util.Vector;

final class Util {
   static void sleep(long millis) {
      try {
         Thread.sleep(millis);
      } catch (InterruptedException e) {
         Thread.currentThread().interrupt();
      }
   }

   static String[] split(String text, String separator) {
      Vector parts = new Vector();
      int start = 0;

      // Empty parts are kept and the tail is always added, so "a  b" split on a space gives "a",
      // "" and "b", and an empty text gives one empty part.
      for(int end; (end = text.indexOf(separator, start)) != -1; start = end + separator.length()) {
         parts.addElement(text.substring(start, end));
      }

      parts.addElement(text.substring(start));
      String[] result = new String[parts.size()];
      parts.copyInto(result);
      return result;
   }

   static int itemCount(int id) {
      ItemType type = Inventory.type(id);
      return type == null ? 0 : type.count;
   }

   static void requestItems(int id, int count) {
      Session.getInstance().request(id, (byte)0, count);
   }

   static String decode(int[] data) {
      return StringTable.shiftDecode(data);
   }
}
