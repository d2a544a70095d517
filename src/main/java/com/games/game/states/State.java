/*
 * Base class for game screens. It holds the camera, a click vector and the state manager, and
 * declares the input, update, render and dispose hooks that each screen supplies.
 */
package com.games.game.states;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector3;

public abstract class State {
    protected OrthographicCamera camera;
    protected  Vector3 click;
    /**
     * Subclasses use it to switch screens, as PlayState does on collision.
     */
    protected GameStateManager OBJgsm;

    protected State(GameStateManager gsm){
        this.OBJgsm = gsm;
        click= new Vector3();
        camera=new OrthographicCamera();
    }
    protected abstract void MTDHandelInput();
    public abstract void MTDupdate(float dt);
    public abstract void MTDrender(SpriteBatch sb);
    public abstract void MTDdispose();
}
