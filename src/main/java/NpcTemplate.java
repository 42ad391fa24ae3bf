/**
 * One entry of the NPC template table (Npc.templates): the kind compared with the task's NPC type,
 * the name drawn above the NPC, and its head, body and leg part sets.
 */
public final class NpcTemplate {
    /**
     * The type compared with the task's NPC type.
     */
    public int type;
    public String name;
    public int headPart, bodyPart, legPart;
}
