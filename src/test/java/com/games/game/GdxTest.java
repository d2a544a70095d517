/*
 * Sets up libGDX for tests without a window or GPU, and gives helpers to reach into the game.
 * start() must run before each test; stage() and touch() then drive the screen on top, and top()
 * and get() read private state by reflection. The headless application and the mocks live in Gdx's
 * static fields, so they are made once and kept, while Input is replaced for every test.
 */
package com.games.game;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.games.game.states.GameStateManager;
import com.games.game.states.State;
import org.mockito.ArgumentCaptor;
import org.mockito.stubbing.Answer;

import java.lang.reflect.Field;
import java.nio.IntBuffer;
import java.util.Stack;

import static org.mockito.Mockito.*;

/**
 * Shared test set-up: a headless libGDX application with GL20 mocked, a 1080x1920 Graphics and a
 * fresh mocked Input for each test.
 */
public final class GdxTest {

    public static void start() {
        // Gdx.app stays set after the first call, so the application, GL and Graphics mocks are
        // made only once.
        if (Gdx.app == null) {
            new HeadlessApplication(new ApplicationAdapter() {});
            GL20 gl = mock(GL20.class, RETURNS_MOCKS);
            when(gl.glCreateShader(anyInt())).thenReturn(1);
            when(gl.glCreateProgram()).thenReturn(1);
            // Writes 1 into the status buffer, so that shader compile and program link checks read
            // as success and a SpriteBatch can be made.
            Answer<Void> compiled = call -> {
                call.<IntBuffer>getArgument(2).put(0, 1);
                return null;
            };
            doAnswer(compiled).when(gl).glGetShaderiv(anyInt(), anyInt(), any(IntBuffer.class));
            doAnswer(compiled).when(gl).glGetProgramiv(anyInt(), anyInt(), any(IntBuffer.class));
            Gdx.gl = Gdx.gl20 = gl;
            Gdx.graphics = mock(Graphics.class);
            when(Gdx.graphics.getWidth()).thenReturn(Games.WIDTH);
            when(Gdx.graphics.getHeight()).thenReturn(Games.HEIGTH);
        }
        // A fresh Input mock each time limits stage()'s verify to this test's calls.
        Gdx.input = mock(Input.class);
    }

    /** The Stage that the state on screen last made the input processor. */
    public static Stage stage() {
        ArgumentCaptor<InputProcessor> processor = ArgumentCaptor.forClass(InputProcessor.class);
        verify(Gdx.input, atLeastOnce()).setInputProcessor(processor.capture());
        // getValue() gives the last processor captured, and the cast fails if that was not a
        // Stage.
        return (Stage) processor.getValue();
    }

    /** A tap, down and up, on the centre of the actor, in screen coordinates as the stage gets them. */
    public static void touch(Stage stage, Actor actor) {
        int x = (int) (actor.getX() + actor.getWidth() / 2);
        // Stage y grows upward and screen y downward, so the centre is flipped against HEIGTH. For
        // example, an actor at y 100 and 50 high has its centre at 125 and is tapped at HEIGTH -
        // 125.
        int y = Games.HEIGTH - (int) (actor.getY() + actor.getHeight() / 2);
        stage.touchDown(x, y, 0, Input.Buttons.LEFT);
        stage.touchUp(x, y, 0, Input.Buttons.LEFT);
    }

    public static State top(GameStateManager gsm) {
        Stack<State> states = get(gsm, "states");
        return states.peek();
    }

    /** Reads a private field, for state that the game keeps to itself. */
    @SuppressWarnings("unchecked")
    public static <T> T get(Object owner, String name) {
        try {
            // Looks only at fields declared by the runtime class itself, not inherited ones. A
            // wrong name fails the test with an AssertionError.
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return (T) field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
