/*
 * Static hooks for incoming messages, player updates and unit endings. filterMessage uses
 * GameState.current and the running flags of the background jobs to decide whether a message is
 * swallowed, and it can end LevelSelectAction's loop as a side effect. A nonzero itemId turns on a
 * second set of message rules for states 14 to 16, and makes handleUpdate request that item
 * instead of showing a message.
 */
package unnamed;

import main.GameMidlet;
import main.Navigator;

public final class CommandRouter {
   /**
    * Zero means off; any positive value enables the battle rules in filterMessage and the request
    * in handleUpdate.
    */
   public static int itemId = 0;
   /**
    * Counts the messages swallowed by the 11-character prefix match.
    */
   public static int skipCount = 0;

   // Returns true when the message is handled here.
   public static boolean filterMessage(String message) {
      // In state 24 one exact message is dropped while any of the three jobs is running.
      if(GameState.current == 24 && (BackgroundJob.running || ItemJob.running || QueuedJob.running) && message.equals(StringTable.getCachedStringK())) {
         return true;
      } else if(GameState.current == 23 && LevelSelectAction.running) {
         if(message.indexOf(StringTable.getCachedStringN()) != -1 || message.indexOf(StringTable.getCachedStringO()) != -1 || message.indexOf(StringTable.getCachedStringP()) != -1) {
            return true;
         }

         // These messages end the level selection loop but return false, so they are still passed
         // on for normal handling.
         if(message.indexOf(StringTable.getCachedStringQ()) != -1 || message.equals(StringTable.getCachedStringR()) || message.equals(StringTable.getCachedStringS()) || message.indexOf(StringTable.getCachedStringT()) != -1 || message.equals(StringTable.getCachedStringU())) {
            LevelSelectAction.running = false;
            return false;
         }
      }

      if(itemId > 0 && (GameState.current == 14 || GameState.current == 15 || GameState.current == 16)) {
         if(message.equals(StringTable.getCachedStringL())) {
            Messenger.getInstance().send(448, 1);
            return true;
         }

         if(message.equals(StringTable.getCachedStringK())) {
            Battle.getInstance().leave(GameMidlet.player.id);
            Battle.getInstance().setState(0, 0);
            return true;
         }

         // The length check guards substring(0, 11): a message of 11 or more characters is
         // compared by its first 11, and a shorter one is never matched.
         if(message.length() > 10 && message.substring(0, 11).equals(StringTable.getCachedStringM())) {
            ++skipCount;
            return true;
         }
      }

      return false;
   }

   /**
    * Acts only for the local player and a positive amount; anything else is ignored.
    */
   public static void handleUpdate(int playerId, int amount) {
      if(playerId == GameMidlet.player.id && amount > 0) {
         RequestScreen.getInstance().select(0, 0);
         if(itemId == 0) {
            Navigator.showMessage(Texts.eventTexts[2]);
         } else {
            Session.getInstance().request(itemId, (byte)0, 1);
         }
      }

   }

   /**
    * A status of -1 marks a unit that has ended: units of kind 2 and 13 stay in the world, marked
    * finished with the given value, and all other kinds are removed. If the unit is the local
    * player, the battle state is set to 1. Returns true only when it handled the unit.
    */
   public static boolean handleUnitEnd(Battle battle, Unit unit, int value, short status) {
      if(unit != null && status == -1) {
         if(unit.info.kind != 2 && unit.info.kind != 13) {
            World.units.removeElement(unit);
         } else {
            unit.value = value;
            unit.finished = true;
            unit.setFrame(0);
            if(unit.info.id == GameMidlet.player.id) {
               battle.setState(1, 0);
            }
         }

         return true;
      } else {
         return false;
      }
   }
}
