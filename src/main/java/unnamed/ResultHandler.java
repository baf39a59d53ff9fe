package unnamed;

import main.GameMidlet;
import main.Navigator;

// Takes the host's answer to a page request made by a DeferredAction.
public final class ResultHandler {
   final DeferredAction task;

   ResultHandler(DeferredAction task) {
      this.task = task;
   }

   // True when the MIDlet must exit before the host can open the page.
   public final void handle(boolean mustExit) {
      if(mustExit) {
         GameMidlet.instance.notifyDestroyed();
      } else {
         Navigator.showMessage(Texts.settingsTexts[0][6]);
      }
   }
}
