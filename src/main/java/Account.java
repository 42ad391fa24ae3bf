/**
 * The account the player last logged in with, kept for the automatic re-login.
 */
public final class Account {
    /**
     * Static, so the program holds a single account at a time, shared by every screen.
     */
    public static String username;
    public static String password;
}
