/*
 * Asks the server to upgrade every item at level 5, addressing each one by its index in the
 * inventory list, then reports that the request was made.
 */
package unnamed;

import java.util.Vector;

import main.Navigator;

final class ItemUpgradeAction implements Action {
   public final void execute() {
      Vector items = Inventory.items;

      for(int index = 0; index < items.size(); ++index) {
         if(((InventoryItem)items.elementAt(index)).level == 5) {
            ItemService.getInstance().upgrade(Inventory.id, index);
         }
      }

      Navigator.showMessage(Texts.itemTexts[3]);
   }
}
