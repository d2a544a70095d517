/*
 * Runs PlayState through its manager with mocked input, and reads its private character, obstacles
 * and clouds to check steering, scoring, collisions and the clouds' wrap. The manager is a Mockito
 * spy, so a test can verify which state it switched to.
 */
package com.games.game.states;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.games.game.Games;
import com.games.game.sprites.Obstacle;
import com.games.game.sprites.Personaje;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static com.games.game.GdxTest.*;
import static org.junit.jupiter.api.Assertions.*;
import static org.mockito.Mockito.*;

class PlayStateTest {

    private GameStateManager gsm;
    private PlayState play;
    private Personaje personaje;

    @BeforeEach
    void setUp() {
        start();
        gsm = spy(new GameStateManager());
        play = new PlayState(gsm);
        gsm.MTDpush(play);
        personaje = get(play, "personaje");
    }

    /**
     * justTouched is true only for the first update, so the second shows whether the steer started
     * by the tap carries on. Both 0.1 s steps must move the same x distance, which is returned
     * with its sign.
     */
    private float tapAndMove(int screenX) {
        when(Gdx.input.justTouched()).thenReturn(true, false);
        when(Gdx.input.getX()).thenReturn(screenX);
        float before = personaje.getPosition().x;
        gsm.MTDupdate(0.1f);
        float afterTap = personaje.getPosition().x;
        gsm.MTDupdate(0.1f);
        assertEquals(afterTap - before, personaje.getPosition().x - afterTap, 0.01f);
        return afterTap - before;
    }

    @Test
    void aTapOnTheRightHalfSteersRightAndOnTheLeftHalfLeft() {
        assertTrue(tapAndMove(Games.WIDTH - 100) > 0);
        assertTrue(tapAndMove(100) < 0);
    }

    @Test
    void passingScoresOncePerCycleAndTouchingEndsTheRun() {
        Array<Obstacle> obstacles = get(play, "obstacles");
        Obstacle first = obstacles.get(0);
        Obstacle second = obstacles.get(1);
        // into the opening of the first obstacle, then on past its bottom edge
        personaje.getPosition().x = first.getPosobstacleleft().x - 150;
        // The loop is capped at 100 steps of 0.05 s, so a character that never gets past ends the
        // loop instead of hanging the test.
        for (int i = 0; i < 100 && personaje.getPosition().y < first.getPosobstacleright().y + 100; i++) {
            gsm.MTDupdate(0.05f);
        }
        assertEquals(1, play.passedCount);
        assertSame(play, top(gsm));

        // straight into the second obstacle's piece
        personaje.getPosition().x = second.getPosobstacleleft().x + 100;
        for (int i = 0; i < 100 && top(gsm) == play; i++) {
            gsm.MTDupdate(0.05f);
        }
        assertInstanceOf(GameOverState.class, top(gsm));
        assertEquals(1, GameOverState.scorefinal);
    }

    @Test
    void touchingTwoObstaclesInOneFrameEndsTheRunOnce() {
        Array<Obstacle> obstacles = get(play, "obstacles");
        // both left pieces reach from x 759 at most to the right edge, at the character's height
        obstacles.get(0).MTDreposition(0);
        obstacles.get(1).MTDreposition(0);
        // verify's default of one call means that two hits in one frame must switch to
        // GameOverState just once.
        personaje.getPosition().x = 760;
        gsm.MTDupdate(0.05f);
        verify(gsm).MTDset(any(GameOverState.class));
    }

    @Test
    void aCloudAtTheRightEdgeComesBackAtTheLeft() {
        Vector2 cloud1 = get(play, "poscloud1");
        Vector2 cloud2 = get(play, "poscloud2");
        // One cloud at the edge and one 300 past it are both expected at x 0 after a single
        // update.
        cloud1.set(Games.WIDTH, 100000);
        cloud2.set(Games.WIDTH + 300, 100000);
        gsm.MTDupdate(0.05f);
        assertEquals(0, cloud1.x);
        assertEquals(0, cloud2.x);
    }
}
