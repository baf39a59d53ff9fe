/*
 * Sets the global Sound.enabled flag to the value fixed at construction and shows the message for
 * the new state.
 */
package unnamed;

import main.Navigator;

final class SoundToggleAction implements Action {
   private final boolean enabled;

   public SoundToggleAction(boolean enabled) {
      this.enabled = enabled;
   }

   public final void execute() {
      Sound.enabled = this.enabled;
      Navigator.showMessage(this.enabled?Texts.soundTexts[6]:Texts.soundTexts[7]);
   }
}
