/*
 * End-to-end tests that drive the real client in the headless emulator against the tests' own
 * server socket, going through the main menu and dialogs and checking the lines the client sends.
 * Each test first serves state 23 with zone 4 and waits until it is applied; the link is opened
 * once and shared by all tests.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Canvas;

import org.junit.Before;
import org.junit.Test;

import main.Navigator;

public class AutoTest {
   @Before
   public void start() throws Exception {
      Client.start();
      Client.serve("state 23 4");
      Client.until(() -> GameState.current == 23);
   }

   /**
    * Auto play mode 5 must keep sending the command for zone 4 with mode 5 and hold back text
    * lines. Once the alert shown by choosing auto play again is accepted, both the commands and
    * the holding back must stop.
    */
   @Test
   public void autoPlayHoldsTextBackUntilStopped() throws Exception {
      Client.menu(Texts.autoTexts[0], Texts.autoTexts[14]);
      assertEquals("command 4 0 5", Client.next("-"));
      assertEquals("command 4 0 5", Client.next("-"));
      Client.showsMessage(Texts.autoTexts[23] + Texts.autoTexts[1] + Texts.autoTexts[24]);
      assertTrue(CommandRouter.filterMessage("hello"));
      Client.menu(Texts.autoTexts[0]);
      Client.until(() -> Client.current() instanceof Alert);
      Client.command(Texts.commonTexts[1]);
      assertFalse(LevelSelectAction.running);
      assertFalse(CommandRouter.filterMessage("hello"));
      // Gives a job that is still running time to send again before checking that no command line
      // followed.
      Thread.sleep(600);
      Client.nothingSent("command");
   }

   /**
    * A state line other than the one auto play started in must end auto play without any further
    * commands.
    */
   @Test
   public void anotherStateEndsAutoPlay() throws Exception {
      (new LevelSelectAction(true, 0)).execute();
      assertEquals("command 4 0 0", Client.next("-"));
      Client.serve("state 1 0");
      Client.until(() -> !LevelSelectAction.running);
      Thread.sleep(600);
      Client.nothingSent("command");
   }

   /**
    * The text prompt must trim surrounding spaces before saving, and the next prompt sets the
    * interval, here 1 second, checked by two messages sent at least 900 ms apart.
    */
   @Test
   public void setupChangesTheAutoMessage() throws Exception {
      Client.menu(Texts.commonTexts[3], Texts.settingsTexts[0][2]);
      Navigator.inputForm.field.setString(" buy now ");
      Client.command(Texts.commonTexts[1]);
      Navigator.inputForm.field.setString("1");
      Client.command(Texts.commonTexts[1]);
      assertEquals("buy now", Settings.get(AutoSettings.textKey));
      assertTrue(Navigator.screen == MenuScreen.getInstance());
      Client.menu(Texts.commonTexts[3], Texts.commonTexts[5]);
      long started = System.currentTimeMillis();
      assertEquals("say 2 buy now", Client.next("-"));
      assertEquals("say 2 buy now", Client.next("-"));
      assertTrue(System.currentTimeMillis() - started >= 900);
      Client.menu(Texts.commonTexts[3], Texts.commonTexts[6]);
      Client.until(() -> !BackgroundJob.running);
      Client.nothingSent("say");
   }

   /**
    * A blank text keeps the stored one and returns to the canvas. On the second run the text is
    * left as it is, and an empty interval falls back to 5 seconds.
    */
   @Test
   public void setupKeepsTheOldTextWhenEmptyAndFiveForNoNumber() throws Exception {
      Settings.put(AutoSettings.textKey, "old");
      (new SetupStep((byte)1)).execute();
      Navigator.inputForm.field.setString(" ");
      Client.command(Texts.commonTexts[1]);
      assertEquals("old", Settings.get(AutoSettings.textKey));
      assertTrue(Client.current() == Navigator.canvas);
      (new SetupStep((byte)1)).execute();
      Client.command(Texts.commonTexts[1]);
      Navigator.inputForm.field.setString("");
      Client.command(Texts.commonTexts[1]);
      assertEquals(5, AutoSettings.interval);
   }
}
