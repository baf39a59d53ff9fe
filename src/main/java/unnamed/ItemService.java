/*
 * Singleton that sends item requests to the server, each addressed by a container and an index
 * within it: set an effect, use an item, or upgrade.
 */
package unnamed;

final class ItemService {
   private static final ItemService instance = new ItemService();

   static ItemService getInstance() {
      return instance;
   }

   final void setEffect(int container, int index, int effectId) {
      Connection.getInstance().send("effect " + container + " " + index + " " + effectId);
   }

   final void useItem(int container, int index, int itemId) {
      Connection.getInstance().send("use " + container + " " + index + " " + itemId);
   }

   final void upgrade(int container, int index) {
      Connection.getInstance().send("upgrade " + container + " " + index);
   }
}
