/*
 * Opens a new request screen with an empty table for the given name and target, and makes it the
 * Navigator's current screen.
 */
package unnamed;

import java.util.Hashtable;

import main.Navigator;

final class ConnectAction implements Action {
   private final String name;
   private final String target;

   public ConnectAction(String name, String target) {
      this.name = name;
      this.target = target;
   }

   public final void execute() {
      RequestScreen.instance = null;
      RequestScreen.getInstance().open(new Hashtable(), this.name, this.target, (byte)-1);
      Navigator.screen = RequestScreen.getInstance();
   }
}
