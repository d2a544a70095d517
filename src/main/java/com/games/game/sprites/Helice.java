/*
 * Propeller sprite that plays a four-frame animation lasting 0.1s in total and is moved to
 * whatever position the caller passes on each update.
 */
package com.games.game.sprites;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector3;

public class Helice {
    private Vector3 position;
    private Texture texture;
    private Animation heliceanimation;


    public Helice(int x, float y) {
        position = new Vector3(x, y, 0);
        texture = new Texture("helice.png");
        texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        // The whole texture is cut into 4 side-by-side frames.
        heliceanimation=new Animation(new TextureRegion(texture),4,0.1f);

    }

    /**
     * The position is not computed here; it is overwritten with the caller's coordinates each
     * frame, so the propeller follows whatever is driving it.
     */
    public void MTDupdate(float dt,float x,float y) {
        heliceanimation.MTDupdate(dt);
        this.position.y = y;
        this.position.x = x;
    }
    /**
     * Frees the texture that the animation frames are cut from, so getTexture must not be drawn
     * after this.
     */
    public void MTDdispose(){
        texture.dispose();
        System.out.println("helice dispose");
    }
    public Vector3 getPosition() {
        return position;
    }

    public void setPosition(Vector3 position) {
        this.position = position;
    }
    public TextureRegion getTexture() {
        return heliceanimation.getFrame();
    }

}
