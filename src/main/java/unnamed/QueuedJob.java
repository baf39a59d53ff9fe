/*
 * Holds a shared flag telling whether a queued job is running.
 */
package unnamed;

final class QueuedJob {
   static boolean running = false;
}
