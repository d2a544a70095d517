/*
 * A pair of obstacles at the same height with a fixed horizontal gap between them, placed at a
 * random horizontal offset. The constructor and MTDreposition both pick a new random x for
 * posobstacleleft and derive posobstacleright from it, so one object can be recycled at a new y.
 * posobstacleright always ends up to the left of posobstacleleft. MTDcollides tests a player
 * rectangle against both collision rectangles, which are built from the textures' sizes with
 * pixels trimmed off.
 */
package com.games.game.sprites;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

import java.util.Random;

public class Obstacle {
    /**
     * Static, so setOBTACLE_HEIGTH changes it for every Obstacle at once.
     */
    public static int OBTACLE_HEIGTH=400;
    private static final int LOWEST_OPENING=300;
    private static final int FLUCTUATION=250;
    private static final int OBSTACLE_GAP=180;

    private Texture obstacleleft=new Texture("obstacleright.png");
    public boolean getpointsvar=true;

    private Texture obstacleright;
    private Vector2 posobstacleleft;
    private Vector2 posobstacleright;
    private Rectangle boundsostacleleft;
    private Rectangle boundsobstacleright;
    private Random rand;


    public Obstacle(float y) {
        obstacleleft.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        obstacleright=new Texture("obstacle.png");
        obstacleright.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);


        rand=new Random();
        // x falls in 480..729: nextInt(250) gives 0..249, then 180 and 300 are added.
        posobstacleleft=new Vector2(rand.nextInt(FLUCTUATION)+OBSTACLE_GAP+LOWEST_OPENING,y);
        // Worked example: with posobstacleleft at 600 and a 200-wide texture, this piece starts at
        // 220 and ends at 420, leaving a 180-pixel gap.
        posobstacleright=new Vector2(posobstacleleft.x-OBSTACLE_GAP-obstacleright.getWidth(),y);

        // The left piece's box drops 30 pixels on its left side and 15 at the bottom, so grazing
        // contact is not counted.
        boundsostacleleft=new Rectangle(posobstacleleft.x+30,posobstacleleft.y+15,obstacleleft.getWidth()-30
                ,obstacleleft.getHeight()-15);
        boundsobstacleright=new Rectangle(posobstacleright.x-30,posobstacleright.y+15,obstacleright.getWidth()-30
                ,obstacleright.getHeight()-15);

    }
    /**
     * Reuses the same textures and Random; only x is re-randomised and y is taken as given.
     */
    public void MTDreposition(float y){
        posobstacleleft.set(rand.nextInt(FLUCTUATION)+OBSTACLE_GAP+LOWEST_OPENING,y);
        posobstacleright.set(posobstacleleft.x-OBSTACLE_GAP-obstacleright.getWidth(),y);

        boundsostacleleft=new Rectangle(posobstacleleft.x+30,posobstacleleft.y+15,obstacleleft.getWidth()-30
                ,obstacleleft.getHeight()-15);
        boundsobstacleright=new Rectangle(posobstacleright.x-30,posobstacleright.y+15,obstacleright.getWidth()-30
                ,obstacleright.getHeight()-15);
    }
    public void MTDdispose(){
        obstacleleft.dispose();
        obstacleright.dispose();
        System.out.println("Obstacle dispose");
    }

    /**
     * Rectangle.overlaps compares strictly, so edges that merely touch do not count as a
     * collision.
     */
    public boolean MTDcollides(Rectangle player) {
        return player.overlaps(boundsostacleleft) || player.overlaps(boundsobstacleright);

    }
    public Texture getObstacleleft() {
        return obstacleleft;
    }

    public void setObstacleleft(Texture obstacleleft) {
        this.obstacleleft = obstacleleft;
    }

    public Texture getObstacleright() {
        return obstacleright;
    }

    public void setObstacleright(Texture obstacleright) {
        this.obstacleright = obstacleright;
    }

    public Vector2 getPosobstacleleft() {
        return posobstacleleft;
    }

    public void setPosobstacleleft(Vector2 posobstacleleft) {
        this.posobstacleleft = posobstacleleft;
    }

    public Vector2 getPosobstacleright() {
        return posobstacleright;
    }

    public void setPosobstacleright(Vector2 posobstacleright) {
        this.posobstacleright = posobstacleright;
    }
    /**
     * Raises the shared static height to 700 for all obstacles.
     */
    public void setOBTACLE_HEIGTH() {
        OBTACLE_HEIGTH = 700;
    }


}
