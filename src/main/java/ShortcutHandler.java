/**
 * A skill started from a shortcut while a dialog covers the screen: no target can be picked, so
 * the skill goes on the character itself.
 */
public final class ShortcutHandler {

    /**
     * The shortcut's paint data is not read; the skill always goes on the character.
     */
    public static void handle(SkillPaint shortcut) {
        Service.getInstance().useSkillOnSelf();
    }
}
