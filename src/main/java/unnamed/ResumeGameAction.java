/*
 * Sends the stored World.state through the connection when run.
 */
package unnamed;

final class ResumeGameAction implements Action {
   public final void execute() {
      Connection.getInstance().send(World.state);
   }
}
