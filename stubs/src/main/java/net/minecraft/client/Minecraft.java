// Stand-in for the game/host class of the same name, written for this project: only the members
// the mod calls, kept plain.
package net.minecraft.client;

/**
 * The client: one instance, made on first use. Its user's name is read then from the system
 * property "extrarecruits.user" (default "Player").
 */
public class Minecraft {
    public static final String USER_PROPERTY = "extrarecruits.user";

    private static Minecraft instance;

    private final User user;

    private Minecraft(User user) {
        this.user = user;
    }

    /** getInstance */
    public static synchronized Minecraft m_91087_() {
        if (instance == null) {
            instance = new Minecraft(new User(System.getProperty(USER_PROPERTY, "Player")));
        }
        return instance;
    }

    /** getUser */
    public User m_91094_() {
        return user;
    }
}
