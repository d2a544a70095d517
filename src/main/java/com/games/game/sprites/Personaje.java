/*
 * Player character that climbs at a steady speed each frame while its horizontal velocity carries
 * it sideways and wraps it across the screen edges. Left and right moves set that velocity and
 * play a sound. The collision rectangle follows the position with a 10-pixel offset. The drawn
 * frame comes from a four-frame strip, or from a two-frame strip after setTexture.
 */
package com.games.game.sprites;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.games.game.Games;

public class Personaje {

    private static int acelerationmove;
    private static final int gravity=-5;
    private int MOVEMENT=250;
    private Vector3 position;
    private Vector3 velocity;
    private Texture texture;
    private Animation personajeanimation;
    private Sound soundmove;
    private Rectangle boundspersonaje;


    public Personaje(int x, int y) {
        position = new Vector3(x, y, 0);
        velocity = new Vector3(0, 0, 0);
        texture = new Texture("personajeanimation.png");
        texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        personajeanimation=new Animation(new TextureRegion(texture),4,0.9f);
        soundmove = Gdx.audio.newSound(Gdx.files.internal("move.ogg"));
        // Width is a quarter of the texture because the sheet holds four frames; the box starts 10
        // pixels in from the left and bottom.
        boundspersonaje=new Rectangle(x+10,y+10,texture.getWidth()/4-10,texture.getHeight()-10);
    }

    public void MTDupdate(float dt) {

        personajeanimation.MTDupdate(dt);
        // Turns velocity into this frame's displacement. Vertical motion ignores velocity.y and
        // uses MOVEMENT*dt instead, e.g. 250 px/s at dt 0.016 climbs 4 pixels.
        velocity.scl(dt);
            position.add(velocity.x, MOVEMENT*dt, 0);
        // wrap around the horizontal screen edges
        if(position.x<0){
            // Places the character one frame-width in from the right edge so the sprite stays
            // fully on screen, e.g. 1080 - 400/4 = 980 for a 400-wide sheet.
            position.x=Games.WIDTH-texture.getWidth()/4;
        }
        if(position.x>=Games.WIDTH){
            position.x=0;
        }

        // Undoes the scaling so velocity.x stays in pixels per second for the next frame.
        velocity.scl(1 / dt);
        boundspersonaje.setPosition(position.x+10,position.y+10);


    }
    public void MTDmoveleft(int numtouch){
        soundmove.play(0.2f);
        acelerationmove++;
        // The velocity is set rather than added to, so repeated taps don't speed the character up,
        // and the drift continues until the opposite move.
        velocity.x=-300;
    }
    public void MTDmoverigth(int numtouch){
        soundmove.play(0.2f);
        acelerationmove++;
        velocity.x=+300;
    }
    public Rectangle getBoundspersonaje() {
        return boundspersonaje;
    }

    public Vector3 getPosition() {
        return position;
    }
    public void MTDdispose(){
        texture.dispose();
        soundmove.stop();
        soundmove.dispose();
        System.out.println("personaje dispose");
    }

    public TextureRegion getTexture() {
        return personajeanimation.getFrame();
    }
    public void setMovement(){
        // Each call adds 70 px/s to the climb speed; setMovementInit sets it outright.
        this.MOVEMENT+=70;
    }
    public void setMovementInit(int MOVEMENT){
        this.MOVEMENT=MOVEMENT;
    }
    /**
     * Disposes the old texture before loading the new one, then rebuilds the animation as two
     * frames over 0.9s; the collision rectangle keeps its original size.
     */
    public void setTexture(String texture) {
        this.texture.dispose();
        this.texture = new Texture(texture);
        this.texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        personajeanimation=new Animation(new TextureRegion(this.texture),2,0.9f);    }

}
