/*
 * Plays an effect whose animation has three frames, and counts Scene.updateLayer calls until the
 * effect leaves the effect layer.
 */
import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.Test;

public class EffectAnimationTest {

    @BeforeClass
    public static void startPhone() {
        Phone.start();
    }

    static EntryTable threeFrames() {
        EntryTable animation = new EntryTable();
        animation.entries = new TableEntry[] {new TableEntry(), new TableEntry(), new TableEntry()};
        return animation;
    }

    @Test
    public void anEffectPlaysItsFramesForEachLifeThenLeavesItsLayer() {
        GameScreen.effectAnimations = new EntryTable[] {threeFrames()};
        Scene.effectLayer.removeAllElements();
        // With three frames and 2 passed last, the effect lasts six updates: it is still in the
        // layer after five updates, and the sixth update removes it.
        EffectAnimation.spawnAtPosition(0, 40, 40, 2);
        for (int frame = 0; frame < 5; frame++) {
            Scene.updateLayer(Scene.effectLayer);
        }
        assertEquals(1, Scene.effectLayer.size());
        Scene.updateLayer(Scene.effectLayer);
        assertEquals(0, Scene.effectLayer.size());
    }
}
