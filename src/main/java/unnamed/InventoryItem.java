/*
 * One inventory entry as an "item" line gives it: level, effect id and two flags, each sent as "1"
 * for true.
 */
package unnamed;

final class InventoryItem {
   final int level;
   final int effectId;
   final boolean damaged;
   final boolean expired;

   InventoryItem(int level, int effectId, boolean damaged, boolean expired) {
      this.level = level;
      this.effectId = effectId;
      this.damaged = damaged;
      this.expired = expired;
   }
}
