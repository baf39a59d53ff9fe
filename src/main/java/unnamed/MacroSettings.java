/*
 * Holds one static macro switch, shared by all code, starting false.
 */
package unnamed;

final class MacroSettings {
   static boolean active = false;
}
