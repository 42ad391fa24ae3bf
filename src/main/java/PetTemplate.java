/**
 * What all pets of one type share: how far the pet may stray from its owner.
 */
public final class PetTemplate {
    public int followRange;
}
