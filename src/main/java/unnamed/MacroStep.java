/*
 * Pairs a key code with a wait time, both fixed once constructed.
 */
package unnamed;

final class MacroStep {
   final int keyCode;
   final long waitTime;

   MacroStep(int keyCode, long waitTime) {
      this.keyCode = keyCode;
      this.waitTime = waitTime;
   }
}
