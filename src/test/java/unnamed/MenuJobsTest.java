/*
 * Checks menu jobs built on LCDUI forms: chat sending text or nothing, sound toggling, volume
 * saved only on OK, and resume resending the last served state line. Each test starts a fresh
 * client.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Gauge;
import javax.microedition.lcdui.TextField;

import org.junit.Before;
import org.junit.Test;

import main.Navigator;

public class MenuJobsTest {
   @Before
   public void start() throws Exception {
      Client.start();
   }

   @Test
   public void chatSendsTextAndKeepsAnEmptyForm() throws Exception {
      Client.menu(Texts.commonTexts[8]);
      Client.command(Texts.commonTexts[1]);
      Form form = (Form)Client.current();
      ((TextField)form.get(0)).setString("hi");
      Client.command(Texts.commonTexts[1]);
      assertEquals("say 2 hi", Client.next("-"));
      // After sending, the canvas is shown again.
      assertTrue(Client.current() == Navigator.canvas);
      Client.menu(Texts.commonTexts[8]);
      ((TextField)((Form)Client.current()).get(0)).setString("no");
      // Leaving the reopened form through commonTexts[4] must send nothing.
      Client.command(Texts.commonTexts[4]);
      Client.nothingSent("-");
   }

   @Test
   public void soundTogglesAndTheMenuOffersTheOther() throws Exception {
      // Choosing soundTexts[7] shows that same text, after which the menu offers soundTexts[6]
      // instead.
      Client.menu(Texts.soundTexts[7]);
      Client.showsMessage(Texts.soundTexts[7]);
      Client.menu(Texts.soundTexts[6]);
      Client.showsMessage(Texts.soundTexts[6]);
   }

   @Test
   public void volumeIsSavedOnOkOnly() throws Exception {
      Client.menu(Texts.volumeTexts[1]);
      ((Gauge)((Form)Client.current()).get(0)).setValue(30);
      Client.command(Texts.commonTexts[1]);
      Client.menu(Texts.volumeTexts[1]);
      Gauge gauge = (Gauge)((Form)Client.current()).get(0);
      assertEquals(30, gauge.getValue());
      gauge.setValue(10);
      Client.command(Texts.commonTexts[4]);
      // Setting 30 and pressing OK stores 70, which is 100 minus the gauge value. The 10 left with
      // commonTexts[4] changes neither the setting nor volumeReduction.
      assertEquals("70", Settings.get(Texts.volumeTexts[0]));
      assertEquals(70L, Dialogs.volumeReduction);
   }

   @Test
   public void resumeSendsTheLastState() throws Exception {
      Client.serve("state 23 4");
      Client.until(() -> GameState.current == 23);
      Client.menu(Texts.commonTexts[7]);
      // Resume resends the served state line unchanged.
      assertEquals("state 23 4", Client.next("-"));
   }
}
