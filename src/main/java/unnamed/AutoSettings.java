/*
 * Turning the auto message on starts one BackgroundJob thread unless one is already running; that
 * thread stops once enabled is false.
 */
package unnamed;

// Turns the auto message on or off.
final class AutoSettings implements Action {
   static boolean enabled = false;
   static final String textKey = "autotext";
   /**
    * Seconds between messages; BackgroundJob multiplies it by 1000.
    */
   static int interval = 5;
   private final boolean enable;

   public AutoSettings(boolean enable) {
      this.enable = enable;
   }

   static void setInterval(int seconds) {
      interval = seconds;
   }

   public final void execute() {
      enabled = this.enable;
      if(enabled && !BackgroundJob.running) {
         (new Thread(new BackgroundJob())).start();
      }
   }
}
