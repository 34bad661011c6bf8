/*
 * Callback for a player's loading, ready, end and error states.
 */
package unnamed;

public interface PlayerStateListener {
  void onPlayerLoading();

  void onPlayerReady();

  void onPlayerEnd();

  void onPlayerError();
}
