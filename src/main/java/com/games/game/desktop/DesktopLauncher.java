/*
 * Starts the game on the desktop, in a window titled Games.TITLE and sized Games.WIDTH by
 * Games.HEIGTH, running a new Games inside an Lwjgl3Application.
 */
package com.games.game.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.games.game.Games;

/**
 * Desktop start: opens the game in a window of Games.WIDTH by Games.HEIGTH.
 */
public class DesktopLauncher {
	public static void main (String[] arg) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle(Games.TITLE);
		config.setWindowedMode(Games.WIDTH, Games.HEIGTH);
		new Lwjgl3Application(new Games(), config);
	}
}
