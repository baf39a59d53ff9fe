/*
 * Runs one background pass over the inventory. For each item below level 5 it uses item 123 on
 * damaged items and item 124 on expired ones, asking for more when the count of that item is zero
 * or less. It follows the same busy flag and confirm-and-retry pattern as CollectAction. At the
 * end it reports that items were used, or offers an ItemUpgradeAction if a level-5 item was seen,
 * or shows a message that there was nothing to do.
 */
package unnamed;

import java.util.Vector;

import main.Navigator;

final class SyncAction implements Action, Runnable {
   private final boolean confirmed;
   /**
    * Static, so one running pass blocks execute on every instance.
    */
   private static boolean busy = false;

   public SyncAction(boolean confirmed) {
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
      boolean used = false;
      // Only counts when nothing was used, because the end message checks used first.
      boolean foundLevelFive = false;
      int containerId = Inventory.id;
      Vector items = Inventory.items;
      int index = 0;

      // The outer loop always returns after the first full pass, so its body runs once.
      while(true) {
         while(index < items.size()) {
            InventoryItem item;
            if((item = (InventoryItem)items.elementAt(index)).level < 6) {
               // Level-5 items are only noted, never repaired, and items of level 6 or above are
               // skipped.
               if(item.level == 5) {
                  foundLevelFive = true;
               } else if(item.damaged || item.expired) {
                  if(item.damaged) {
                     // The count is checked again for each damaged item; a confirmed run asks for
                     // one item per inventory slot.
                     if(Util.itemCount(123) <= 0) {
                        if(!this.confirmed) {
                           busy = false;
                           ItemJob.running = false;
                           Dialogs.confirm(Texts.commonTexts[2], Texts.promptTexts[2], new SyncAction(true));
                           return;
                        }

                        Util.requestItems(123, items.size());
                     }

                     ItemService.getInstance().useItem(containerId, index, 123);
                     Util.sleep(20);
                     used = true;
                  }

                  // An item can be both damaged and expired, in which case it gets both items.
                  if(item.expired) {
                     if(Util.itemCount(124) <= 0) {
                        if(!this.confirmed) {
                           busy = false;
                           ItemJob.running = false;
                           Dialogs.confirm(Texts.commonTexts[2], Texts.promptTexts[3], new SyncAction(true));
                           return;
                        }

                        Util.requestItems(124, items.size());
                     }

                     ItemService.getInstance().useItem(containerId, index, 124);
                     Util.sleep(20);
                     used = true;
                  }
               }
            }

            ++index;
         }

         busy = false;
         ItemJob.running = false;
         // Priority is: items used, then the level-5 upgrade offer, then the nothing-to-do
         // message.
         if(used) {
            Navigator.showMessage(Texts.resultTexts[1][3]);
         } else if(foundLevelFive) {
            Dialogs.confirm(Texts.commonTexts[1], Texts.itemTexts[2], new ItemUpgradeAction());
         } else {
            Navigator.showMessage(Texts.itemTexts[0]);
         }

         return;
      }
   }
}
