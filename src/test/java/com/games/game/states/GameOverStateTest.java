/*
 * Checks how GameOverState ends a run: the best score and its player's name kept in the
 * MyGamePrefs preferences, and the play-again button. The run's name and score go in through
 * static fields, which are set before each state is made.
 */
package com.games.game.states;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static com.games.game.GdxTest.*;
import static org.junit.jupiter.api.Assertions.*;

class GameOverStateTest {

    private final GameStateManager gsm = new GameStateManager();

    @BeforeEach
    void setUp() {
        start();
    }

    @Test
    void onlyABetterScoreIsStoredWithItsName() {
        Preferences prefs = Gdx.app.getPreferences("MyGamePrefs");
        // Seeds a best score of 5 by Ann. A 7 then replaces both values, while a 3 leaves them as
        // they were.
        prefs.putInteger("BestScore", 5).putString("UserName", "Ann").flush();

        GameOverState.userplay = "Bob";
        GameOverState.scorefinal = 7;
        gsm.MTDpush(new GameOverState(gsm));
        assertEquals(7, prefs.getInteger("BestScore"));
        assertEquals("Bob", prefs.getString("UserName"));

        GameOverState.userplay = "Cid";
        GameOverState.scorefinal = 3;
        gsm.MTDset(new GameOverState(gsm));
        assertEquals(7, prefs.getInteger("BestScore"));
        assertEquals("Bob", prefs.getString("UserName"));
    }

    @Test
    void playAgainStartsANewRun() {
        GameOverState over = new GameOverState(gsm);
        gsm.MTDpush(over);
        // Rendering once lets the state hand its Stage to the input, where stage() finds it for
        // the tap.
        gsm.MTDrender(new SpriteBatch());
        touch(stage(), get(over, "BTNplayaagain"));
        assertInstanceOf(PlayState.class, top(gsm));
    }
}
