/*
 * Drives the whole game from its start. Each test builds a Games, creates it and renders it once,
 * then reads the state stack through GdxTest's reflection helpers and taps the menu's Stage as a
 * player would.
 */
package com.games.game;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.games.game.states.GameOverState;
import com.games.game.states.GameStateManager;
import com.games.game.states.MenuState;
import com.games.game.states.PlayState;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static com.games.game.GdxTest.*;
import static org.junit.jupiter.api.Assertions.*;

class GamesTest {

    @BeforeEach
    void setUp() {
        start();
    }

    private static GameStateManager startedGame() {
        Games game = new Games();
        game.create();
        // One render is needed so that the menu hands its Stage to the mocked input, where stage()
        // finds it.
        game.render();
        return get(game, "OBJgsm");
    }

    @Test
    void startsOnTheMenuAndDrawsIt() {
        GameStateManager gsm = startedGame();
        assertInstanceOf(MenuState.class, top(gsm));
        assertNotNull(stage());
    }

    @Test
    void playTakesTheTypedNameOrUnknown() {
        GameStateManager gsm = startedGame();
        MenuState menu = (MenuState) top(gsm);
        Stage stage = stage();
        touch(stage, get(menu, "txtusername"));
        for (char c : "Ann".toCharArray()) {
            stage.keyTyped(c);
        }
        touch(stage, (Actor) get(menu, "BTNplay"));
        assertInstanceOf(PlayState.class, top(gsm));
        assertEquals("Ann", GameOverState.userplay);

        // Gdx.input is still the same mock, so stage() now returns the newer menu's Stage. With
        // nothing typed, the name falls back to Unknown.
        gsm = startedGame();
        touch(stage(), (Actor) get(top(gsm), "BTNplay"));
        assertInstanceOf(PlayState.class, top(gsm));
        assertEquals("Unknown", GameOverState.userplay);
    }
}
