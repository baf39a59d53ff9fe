/*
 * Checks how the client reacts to served lines and to direct CommandRouter calls: a settings link
 * that opens the request screen, update events, and unit end lines. Each test starts a fresh
 * client that has been served player id 1 and state 14.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.Before;
import org.junit.Test;

import main.Navigator;

public class HooksTest {
   @Before
   public void start() throws Exception {
      Client.start();
      Client.serve("player 1 2", "state 14 0");
      // Served lines take effect only later, so the tests wait until state 14 is in place before
      // relying on it.
      Client.until(() -> GameState.current == 14);
   }

   @Test
   public void pageLinkAsksTheHostToOpenTheUrl() throws Exception {
      Client.menu(Texts.commonTexts[3], Texts.settingsTexts[0][3]);
      assertTrue(Navigator.screen == RequestScreen.getInstance());
      Client.press(Canvas.FIRE);
      Client.showsMessage(Texts.settingsTexts[0][6]);
   }

   @Test
   public void updateForThePlayerShowsTheEventOrRequestsTheItem() throws Exception {
      Navigator.message = "";
      // An update for player 2, and an update with value 0 for player 1, must both leave the
      // message empty.
      CommandRouter.handleUpdate(2, 50);
      CommandRouter.handleUpdate(1, 0);
      assertEquals("", Navigator.message);
      Client.serve("update 1 50");
      Client.showsMessage(Texts.eventTexts[2]);
      CommandRouter.itemId = 77;
      // With itemId set, an update for the player sends a request for that item instead of showing
      // an event.
      CommandRouter.handleUpdate(1, 5);
      assertEquals("request 77 0 1", Client.next("-"));
      assertTrue(CommandRouter.filterMessage(""));
      assertEquals("message 448 1", Client.next("-"));
      // Reset so that later tests do not start with an item id.
      CommandRouter.itemId = 0;
   }

   @Test
   public void unitEndRemovesOtherKindsAndEndsThePlayersBattle() throws Exception {
      Client.serve("unit 7 1", "unitend 7 0 -1", "unit 1 2", "unitend 1 9 -1");
      assertEquals("battle 1 0", Client.next("-"));
      assertEquals(null, World.unit(7));
      Unit unit = World.unit(1);
      assertTrue(unit.finished && unit.value == 9);
      // handleUnitEnd returns false without a unit, and also for value 0.
      assertFalse(CommandRouter.handleUnitEnd(Battle.getInstance(), null, 0, (short)-1));
      assertFalse(CommandRouter.handleUnitEnd(Battle.getInstance(), unit, 0, (short)0));
   }
}
