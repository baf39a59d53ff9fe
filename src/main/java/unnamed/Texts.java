/*
 * Display strings grouped by feature and read by fixed index, so adding or removing an entry
 * shifts every later index in that array. Some entries also work as keys: volumeTexts[0] names the
 * volume store, macroTexts[16] names the macro store, and settingsTexts[0][5] is the default auto
 * message. Tests find menu entries and the OK and Back commands by these labels.
 */
package unnamed;

public final class Texts {
   static final String[] commonTexts = new String[] {"", "OK", "Buy", "Options", "Back", "Auto message on", "Auto message off", "Resume", "Chat"};
   static final String[] promptTexts = new String[] {"", "Buy more ", "Buy repair items?", "Buy renewal items?"};
   static final String[][] resultTexts = new String[][] {{}, {"", "", "Effects applied", "Items repaired"}};
   static final String[] itemTexts = new String[] {"Nothing to repair", "Repair", "Upgrade level 5 items?", "Upgrade asked", "Nothing to apply"};
   /**
    * Entries 23 and 24 wrap a mode name into the message that auto play has started.
    */
   static final String[] autoTexts = new String[] {"Auto play", "Mode 5", "Mode 6", "Mode 7", "Mode 8", "Mode 0", "Mode 1", "Mode 2", "Mode 3", "Mode 4", "No mode", "Auto play", "Stop ", "?", "Mode 5", "Mode 6", "Mode 7", "Mode 8", "Mode 0", "Mode 1", "Mode 2", "Mode 3", "Mode 4", "Auto play ", " started"};
   static final String[] macroTexts = new String[] {"Play macro", "Stop macro", "Edit macro", "Key", "Wait (s)", "Loop delay (ms)", "Capture", "Add step", "Save", "Steps", "Macro saved", "", "", "", "", "", "macro", "", "Press a key", "Macro stopped", "Bad macro step", "Bad macro", "Macro storage error", "Macro running"};
   static final String[][] settingsTexts = new String[][] {{"Page", "", "Setup", "Page link", "http://localhost:8080/", "Hello", "Page not opened", "", "Interval (s)", "Settings saved"}};
   static final String[] soundTexts = new String[] {"", "", "", "", "", "", "Sound on", "Sound off"};
   public static final String[] volumeTexts = new String[] {"volume", "Volume", "Level"};
   static final String[] eventTexts = new String[] {"", "", "Reward received"};
}
