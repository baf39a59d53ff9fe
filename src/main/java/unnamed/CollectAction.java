/*
 * Runs on a background thread to walk the current inventory and set an effect of the chosen item
 * type on each item that is at level 6 or above or has no effect yet, clearing an existing effect
 * first. A static busy flag keeps a second run from starting while one is in progress, and
 * ItemJob.running is raised for the length of the run. When the supply runs out on an unconfirmed
 * run, it stops and shows a confirm dialog whose action is a confirmed copy of itself.
 */
package unnamed;

import java.util.Vector;

import main.Navigator;

final class CollectAction implements Action, Runnable {
   private final ItemType itemType;
   private final boolean confirmed;
   /**
    * Static, so it is shared by every instance: while any run is active, execute on any other
    * instance does nothing until run resets it.
    */
   private static boolean busy = false;

   public CollectAction(ItemType itemType, boolean confirmed) {
      this.itemType = itemType;
      this.confirmed = confirmed;
   }

   public final void execute() {
      if(!busy) {
         busy = true;
         (new Thread(this)).start();
      }
   }

   public final void run() {
      ItemJob.running = true;
      boolean applied = false;
      int containerId = Inventory.id;
      Vector items = Inventory.items;
      // Starts from the count held by the item type, and each applied effect uses one.
      int remaining = this.itemType.count;

      for(int index = 0; index < items.size(); ++index) {
         if(remaining <= 0) {
            if(!this.confirmed) {
               busy = false;
               ItemJob.running = false;
               Dialogs.confirm(Texts.commonTexts[2], new StringBuffer().append(Texts.promptTexts[1]).append(this.itemType.name).append("?").toString(), new CollectAction(this.itemType, true));
               return;
            }

            // A confirmed run asks for one item per inventory slot and counts them all as
            // available, so 10 slots with none left gives remaining = 10.
            Util.requestItems(this.itemType.id, items.size());
            remaining = items.size();
         }

         InventoryItem item;
         // An effectId of -1 marks an item with no effect; only such items or items of level 6 or
         // above are changed.
         if((item = (InventoryItem)items.elementAt(index)).level >= 6 || item.effectId == -1) {
            if(item.effectId != -1) {
               // The old effect is cleared with -1 before the new one is set, with a 20 ms pause
               // after each server call.
               ItemService.getInstance().setEffect(containerId, index, -1);
               Util.sleep(20);
            }

            ItemService.getInstance().setEffect(containerId, index, this.itemType.id);
            Util.sleep(20);
            --remaining;
            applied = true;
         }
      }

      // Both flags are reset before the message, so a new run can start at once.
      busy = false;
      ItemJob.running = false;
      if(applied) {
         Navigator.showMessage(Texts.resultTexts[1][2]);
      } else {
         Navigator.showMessage(Texts.itemTexts[4]);
      }
   }
}
