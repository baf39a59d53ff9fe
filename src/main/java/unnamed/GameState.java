/*
 * Holds the game state number from the server's last state line.
 */
package unnamed;

final class GameState {
   static int current = 0;
}
