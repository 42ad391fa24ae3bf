/**
 * Plays sound effects by id. No sounds ship with the program, so there is nothing to play.
 */
public final class SoundPlayer {

    public static void play(int id) {
    }
}
