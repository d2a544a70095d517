/*
 * Sets up the libGDX application with one sprite batch and a state manager that starts on the menu
 * state. Each frame it clears the screen to green, then lets the top state update and draw.
 */
package com.games.game;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.games.game.states.GameStateManager;
import com.games.game.states.MenuState;

public class Games extends ApplicationAdapter {
	public static final String TITLE = "JumpingT";
	/**
	 * Virtual world size: the states' orthographic cameras use it, and Personaje uses WIDTH to
	 * wrap the character horizontally.
	 */
	public static final int WIDTH = 1080;
	public static final int HEIGTH = 1920;

	private GameStateManager OBJgsm;
	private SpriteBatch batch;

	@Override
	public void create () {
		batch = new SpriteBatch();
		OBJgsm = new GameStateManager();
		Gdx.gl.glClearColor(0, 1, 0, 1);
		OBJgsm.MTDpush(new MenuState(OBJgsm));
	}

	@Override
	public void render () {

		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		OBJgsm.MTDupdate(Gdx.graphics.getDeltaTime());
		OBJgsm.MTDrender(batch);

	}

	@Override
	public void dispose () {
		batch.dispose();
		// Pops the top state off the stack and disposes it.
		OBJgsm.MTDpop();
	}

}
