/*
 * Exercises item jobs started from the menu. The Elixir entry and the itemTexts[1] entry send
 * effect, request, use or upgrade lines and ask for confirmation in an Alert. Each test loads an
 * inventory, then checks the outgoing lines in order with sent. It answers each Alert with confirm
 * or decline.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import javax.microedition.lcdui.Alert;

import org.junit.Before;
import org.junit.Test;

public class ItemJobsTest {
   @Before
   public void start() throws Exception {
      Client.start();
   }

   /**
    * Serves the items header, the given item lines and two bag lines, then waits for all of them
    * to apply. The wait checks the id, the item count, and a count of 0 for item 123, which comes
    * from the last bag line.
    */
   private static void inventory(int id, String... items) throws Exception {
      Client.serve("items " + id);
      Client.serve(items);
      Client.serve("bag 30 1 Elixir", "bag 123 0 Mender");
      Client.until(() -> Inventory.id == id && Inventory.items.size() == items.length && Util.itemCount(123) == 0);
   }

   private static void confirm() throws Exception {
      Client.until(() -> Client.current() instanceof Alert);
      Client.command(Texts.commonTexts[1]);
   }

   private static void decline() throws Exception {
      Client.until(() -> Client.current() instanceof Alert);
      Client.command(Texts.commonTexts[4]);
      // After a decline no job may still be running, so the next menu action can start its own
      // job.
      assertFalse(ItemJob.running);
   }

   private static void sent(String... lines) throws Exception {
      for(String line : lines) {
         assertEquals(line, Client.next("-"));
      }
   }

   @Test
   public void appliesTheEffectAndBuysMoreOnOk() throws Exception {
      inventory(5, "item 7 4 0 0", "item 2 -1 0 0", "item 3 2 1 0", "item 5 -1 0 0");
      Client.menu("Elixir");
      sent("effect 5 0 -1", "effect 5 0 30");
      confirm();
      // On OK the two effect lines repeat, item 30 is requested, and two more effect lines follow.
      sent("effect 5 0 -1", "effect 5 0 30", "request 30 0 4", "effect 5 1 30", "effect 5 3 30");
      Client.showsMessage(Texts.resultTexts[1][2]);
   }

   @Test
   public void repairsWithABoughtItemOnOk() throws Exception {
      inventory(6, "item 7 4 0 0", "item 3 2 1 0", "item 5 -1 0 0");
      Client.menu(Texts.itemTexts[1]);
      confirm();
      sent("request 123 0 3", "use 6 1 123");
      Client.showsMessage(Texts.resultTexts[1][3]);
   }

   @Test
   public void endsTheJobWhenTheOfferIsDeclined() throws Exception {
      inventory(9, "item 2 -1 0 0", "item 3 2 1 0", "item 5 -1 0 0");
      Client.menu("Elixir");
      // With the item at level 7 absent, only one effect line is sent before the offer.
      sent("effect 9 0 30");
      decline();
      Client.menu(Texts.itemTexts[1]);
      decline();
   }

   @Test
   public void offersTheUpgradeWhenNothingNeedsMending() throws Exception {
      inventory(7, "item 5 -1 0 0");
      Client.menu(Texts.itemTexts[1]);
      confirm();
      sent("upgrade 7 0");
      Client.showsMessage(Texts.itemTexts[3]);
   }

   @Test
   public void saysWhenThereIsNothingToDo() throws Exception {
      // A single plain item leaves both menu entries with nothing to do.
      inventory(8, "item 3 2 0 0");
      Client.menu("Elixir");
      Client.showsMessage(Texts.itemTexts[4]);
      Client.menu(Texts.itemTexts[1]);
      Client.showsMessage(Texts.itemTexts[0]);
      // Neither entry may send a line when there is nothing to do.
      Client.nothingSent("-");
   }
}
