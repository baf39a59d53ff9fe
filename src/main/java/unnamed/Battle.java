/*
 * Singleton that sends battle requests to the server as space-separated lines: a leave with a
 * player id, and a state with its value.
 */
package unnamed;

final class Battle {
   private static final Battle instance = new Battle();

   static Battle getInstance() {
      return instance;
   }

   final void leave(int playerId) {
      Connection.getInstance().send("leave " + playerId);
   }

   final void setState(int state, int value) {
      Connection.getInstance().send("battle " + state + " " + value);
   }
}
