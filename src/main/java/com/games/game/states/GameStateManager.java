/*
 * Keeps a stack of game states; only the top one is updated and drawn. MTDset disposes the current
 * top before pushing its replacement, and each method needs at least one state on the stack.
 */
package com.games.game.states;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.Stack;

public class GameStateManager {

    private Stack<State> states;

    public GameStateManager(){
        states=new Stack<State>();
    }

    public void MTDpush(State state){
        states.push(state);
    }
    public void MTDpop(){
        states.pop().MTDdispose();
    }
    public void MTDset(State state){
        states.pop().MTDdispose();
        states.push(state);
    }

    public void MTDupdate(float dt){
        states.peek().MTDupdate(dt);
    }
    public void MTDrender(SpriteBatch sb){
        states.peek().MTDrender(sb);
    }
}
