/**
 * The auto settings panel, opened by key 9 of the in-game screen: the NPC menu's list with no NPC
 * (-2), one entry per setting that the per-frame helpers and the auto modes read, each with its
 * value (Texts.autoSettings names them in this order). Fire on a flag turns it on or off; on a
 * number or a name it opens the input dialog, whose OK sets what was typed. Each change is saved
 * with the other auto settings (Actor.saveSettings); those not in the record last until the end.
 */
public final class AutoPanel implements ButtonListener {
    private static AutoPanel instance;
    public static int editing;

    public static AutoPanel getInstance() {
        if (instance == null) {
            instance = new AutoPanel();
        }
        return instance;
    }

    public static Object value(int index) {
        switch (index) {
            case 0:
                return new Boolean(Actor.autoHeal);
            case 1:
                return new Integer(Actor.hpBelowPercent);
            case 2:
                return new Boolean(Actor.autoMpPotion);
            case 3:
                return new Integer(Actor.mpBelowPercent);
            case 4:
                return new Boolean(Actor.autoItem);
            case 5:
                return new Integer(Actor.autoItemLevel);
            case 6:
                return new Boolean(Actor.autoSkill);
            case 7:
                return new Boolean(Actor.autoAttack);
            case 8:
                return new Integer(Actor.targetPlayerId);
            case 9:
                return new Boolean(Actor.autoReconnect);
            case 10:
                return new Boolean(Actor.reviveAndReturn);
            case 11:
                return new Boolean(Actor.getInstance().secondaryAction);
            case 12:
                return new Boolean(Actor.autoRevive);
            case 13:
                return new Boolean(Actor.useOtherSkills);
            case 14:
                return new Boolean(Actor.soloBuff);
            case 15:
                return new Boolean(Actor.muted);
            case 16:
                return new Boolean(AutoConfig.silent);
            case 17:
                return new Integer(ArenaSettings.mapId);
            case 18:
                return new Integer(ArenaSettings.zoneId);
            default:
                return ArenaSettings.targetNames;
        }
    }

    private static void set(int index, Object value) {
        boolean on = value instanceof Boolean && ((Boolean) value).booleanValue();
        int n = value instanceof Integer ? ((Integer) value).intValue() : 0;
        switch (index) {
            case 0:
                Actor.autoHeal = on;
                break;
            case 1:
                Actor.hpBelowPercent = n;
                break;
            case 2:
                Actor.autoMpPotion = on;
                break;
            case 3:
                Actor.mpBelowPercent = n;
                break;
            case 4:
                Actor.autoItem = on;
                break;
            case 5:
                Actor.autoItemLevel = n;
                break;
            case 6:
                Actor.autoSkill = on;
                break;
            case 7:
                Actor.autoAttack = on;
                break;
            case 8:
                Actor.targetPlayerId = n;
                break;
            case 9:
                Actor.autoReconnect = on;
                break;
            case 10:
                Actor.reviveAndReturn = on;
                break;
            case 11:
                Actor.getInstance().secondaryAction = on;
                break;
            case 12:
                Actor.autoRevive = on;
                break;
            case 13:
                Actor.useOtherSkills = on;
                break;
            case 14:
                Actor.soloBuff = on;
                break;
            case 15:
                Actor.muted = on;
                break;
            case 16:
                AutoConfig.silent = on;
                break;
            case 17:
                ArenaSettings.mapId = n;
                break;
            case 18:
                ArenaSettings.zoneId = n;
                break;
            default:
                ArenaSettings.targetNames = (String) value;
                break;
        }
        Actor.saveSettings();
    }

    public static String label(int index) {
        Object value = value(index);
        String shown = String.valueOf(value);
        if (value instanceof Boolean) {
            shown = ((Boolean) value).booleanValue() ? Texts.onLabel : Texts.offLabel;
        }
        return Texts.autoSettings[index] + ": " + shown;
    }

    public static String[] entries() {
        String[] entries = new String[Texts.autoSettings.length];
        for (int i = 0; i < entries.length; i++) {
            entries[i] = label(i);
        }
        return entries;
    }

    public static void open() {
        GameScreen.showNpcMenu(-2, entries());
    }

    /**
     * Fire on an entry: a flag turns over; a number (digits only) or a name is asked for.
     */
    public static void select(int index) {
        Object value = value(index);
        if (value instanceof Boolean) {
            set(index, new Boolean(!((Boolean) value).booleanValue()));
            GameScreen.menuItems = entries();
            return;
        }
        editing = index;
        MessageDialog dialog = new MessageDialog();
        dialog.showDialog(Texts.autoSettings[index], new UiButton(Texts.selectLabel, getInstance(), 1, dialog), value instanceof Integer ? 1 : 0);
    }

    /**
     * The dialog's OK: a number that does not parse leaves the setting as it was.
     */
    public final void onCommand(int actionId, Object param) {
        GameCanvas.currentDialog = null;
        String text = ((MessageDialog) param).inputField.getText();
        if (value(editing) instanceof Integer) {
            try {
                set(editing, new Integer(Integer.parseInt(text)));
            } catch (NumberFormatException e) {
                // not a number: the setting stays as it was
            }
        } else {
            set(editing, text);
        }
        GameScreen.menuItems = entries();
    }
}
