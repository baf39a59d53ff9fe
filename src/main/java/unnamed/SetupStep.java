/*
 * Three-step input chain for the auto settings, where each form is given the next step as its
 * action. Step 1 shows the saved text, or a default, in the input form. Step 2 saves the entered
 * text and asks for the interval. Step 3 parses and stores the interval and reopens the options
 * menu.
 */
package unnamed;

import main.Navigator;

final class SetupStep implements Action {
   private final byte stepId;
   private String input;

   public SetupStep(byte stepId) {
      this.stepId = stepId;
   }

   public final void execute() {
      switch(this.stepId) {
      case 1:
         this.input = Settings.get(AutoSettings.textKey);
         if(this.input == null || this.input.length() == 0) {
            this.input = Texts.settingsTexts[0][5];
         }

         Navigator.inputForm.show(Texts.settingsTexts[0][2], new SetupStep((byte)2), 0, this.input);
         return;
      case 2:
         this.input = Navigator.inputForm.getText().trim();
         if(this.input.length() > 0) {
            Settings.put(AutoSettings.textKey, this.input);
            Navigator.inputForm.show(Texts.settingsTexts[0][8], new SetupStep((byte)3), 1, new StringBuffer().append("").append(AutoSettings.interval).toString());
            return;
         }
         // Text that is empty after trimming is not saved, and the chain stops here.
         break;
      case 3:
         int value;
         try {
            value = Integer.parseInt(Navigator.inputForm.getText());
         } catch (NumberFormatException e) {
            // Input that is not a number falls back to an interval of 5.
            value = 5;
         }

         AutoSettings.setInterval(value);
         Navigator.showMessage(Texts.settingsTexts[0][9]);
         (new OptionsMenuAction()).execute();
      // Step 3 falls through to here, which does nothing.
      default:
      }
   }
}
