/*
 * Holds a shared flag telling whether an item job is running.
 */
package unnamed;

final class ItemJob {
   static boolean running = false;
}
