/*
 * Holds one static sound switch, shared by all code, starting true.
 */
package unnamed;

final class Sound {
   static boolean enabled = true;
}
