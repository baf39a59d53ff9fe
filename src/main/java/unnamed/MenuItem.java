/*
 * A menu line: its label and the Action that runs when it is chosen.
 */
package unnamed;

final class MenuItem {
   final String label;
   final Action action;

   MenuItem(String label, Action action) {
      this.label = label;
      this.action = action;
   }
}
