/**
 * One entry of GameScreen.partyMembers: a party member's char id and, while it is on the map, its
 * character.
 */
public final class PartyMember {
    public int charId;
    /**
     * This is set when the party list arrives and stays null for a member not then on the map.
     */
    public Actor character;
}
