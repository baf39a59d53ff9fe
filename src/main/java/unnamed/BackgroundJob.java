package unnamed;

// Sends the auto message every interval while it is on.
final class BackgroundJob implements Runnable {
   static boolean running = false;

   public final void run() {
      running = true;

      while(AutoSettings.enabled) {
         String text = Settings.get(AutoSettings.textKey);
         Session.getInstance().send((byte)2, text == null ? Texts.settingsTexts[0][5] : text);
         Util.sleep(AutoSettings.interval * 1000L);
      }

      running = false;
   }
}
