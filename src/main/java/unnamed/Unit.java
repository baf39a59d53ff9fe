/*
 * A world unit: its identity plus a value, a finished flag and a frame.
 */
package unnamed;

final class Unit {
   final UnitInfo info;
   int value;
   boolean finished;
   int frame;

   Unit(UnitInfo info) {
      this.info = info;
   }

   void setFrame(int frame) {
      this.frame = frame;
   }
}
