/*
 * An item type with its name and the count the server updates.
 */
package unnamed;

final class ItemType {
   final int id;
   final String name;
   int count;

   ItemType(int id, String name, int count) {
      this.id = id;
      this.name = name;
      this.count = count;
   }
}
