/*
 * Serves one batch of startup lines and checks that each value lands where it belongs. That covers
 * the player id, zone and state from the state line, plus the inventory id, item fields, bag
 * counts and the shown text.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import main.GameMidlet;
import main.Navigator;

public class StartTest {
   @Test
   public void appliesTheServersLines() throws Exception {
      Client.start();
      Client.serve("player 9 2", "state 23 4", "items 5", "item 7 4 0 1", "bag 40 2 Potion", "bag 40 3 Potion", "text hello");
      Client.showsMessage("hello");
      assertEquals(9, GameMidlet.player.id);
      assertEquals(4, LevelSelectAction.zone);
      assertEquals("state 23 4", World.state);
      assertEquals(5, Inventory.id);
      InventoryItem item = (InventoryItem)Inventory.items.elementAt(0);
      // The line item 7 4 0 1 yields level 7, effect 4, not damaged and expired.
      assertTrue(item.level == 7 && item.effectId == 4 && !item.damaged && item.expired);
      // Two bag lines for item 40 leave a count of 3, so the later line replaces the count instead
      // of adding to it.
      assertEquals(3, Util.itemCount(40));
      assertTrue(Client.current() == Navigator.canvas);
   }
}
