/*
 * Singleton that sends a message line with a type and a value to the server.
 */
package unnamed;

final class Messenger {
   private static final Messenger instance = new Messenger();

   static Messenger getInstance() {
      return instance;
   }

   final void send(int type, int value) {
      Connection.getInstance().send("message " + type + " " + value);
   }
}
