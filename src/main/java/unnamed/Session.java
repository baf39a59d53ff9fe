/*
 * Singleton that sends chat lines, with a type byte before the text, and item requests with an id,
 * kind and count to the server.
 */
package unnamed;

final class Session {
   private static final Session instance = new Session();

   static Session getInstance() {
      return instance;
   }

   final void send(byte type, String text) {
      Connection.getInstance().send("say " + type + " " + text);
   }

   final void request(int itemId, byte kind, int count) {
      Connection.getInstance().send("request " + itemId + " " + kind + " " + count);
   }
}
