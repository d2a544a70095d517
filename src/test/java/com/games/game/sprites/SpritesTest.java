/*
 * Checks two sprites on their own: that Animation steps through a strip's frames by elapsed time
 * and wraps, and that Obstacle.MTDreposition moves both pieces and their hit boxes together.
 */
package com.games.game.sprites;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.games.game.GdxTest;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class SpritesTest {

    @BeforeEach
    void setUp() {
        GdxTest.start();
    }

    @Test
    void animationAdvancesAfterTheFrameTimeAndStartsAgainAfterTheLast() {
        // helice.png is a strip of 4 frames, 100 wide each; 0.4 s for the cycle is 0.1 s a frame
        Animation animation = new Animation(new TextureRegion(new Texture("helice.png")), 4, 0.4f);
        animation.MTDupdate(0.05f);
        assertEquals(0, animation.getFrame().getRegionX());
        // 0.05 + 0.06 = 0.11 s passes the 0.1 s frame time, so the second frame, at x 100, shows.
        animation.MTDupdate(0.06f);
        assertEquals(100, animation.getFrame().getRegionX());
        // Each 0.11 s step is expected to move one frame on: 1 to 2, 2 to 3, then 3 back to 0.
        for (int i = 0; i < 3; i++) {
            animation.MTDupdate(0.11f);
        }
        assertEquals(0, animation.getFrame().getRegionX());
    }

    @Test
    void repositionKeepsTheOpeningAndMovesTheHitBoxes() {
        Obstacle obstacle = new Obstacle(600);
        obstacle.MTDreposition(2000);
        Vector2 left = obstacle.getPosobstacleleft();
        Vector2 right = obstacle.getPosobstacleright();
        assertEquals(2000, left.y);
        assertEquals(2000, right.y);
        assertEquals(180, left.x - (right.x + obstacle.getObstacleright().getWidth()));
        // A box 100 into the left piece at the new height hits. The same box near the old y of 600
        // does not hit, nor does one 130 left of the left piece, which lies inside the 180-wide
        // opening.
        assertTrue(obstacle.MTDcollides(new Rectangle(left.x + 100, 2050, 50, 50)));
        assertFalse(obstacle.MTDcollides(new Rectangle(left.x + 100, 650, 50, 50)));
        assertFalse(obstacle.MTDcollides(new Rectangle(left.x - 130, 2050, 50, 50)));
    }
}
