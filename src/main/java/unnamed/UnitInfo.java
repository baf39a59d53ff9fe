/*
 * A unit's id and kind, as given by the server's player and unit lines.
 */
package unnamed;

public final class UnitInfo {
   final int id;
   final int kind;

   UnitInfo(int id, int kind) {
      this.id = id;
      this.kind = kind;
   }
}
