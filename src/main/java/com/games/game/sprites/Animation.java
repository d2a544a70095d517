/*
 * Splits one texture region into equal-width horizontal frames and cycles through them as time
 * passes.
 */
package com.games.game.sprites;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;

public class Animation {
    private Array<TextureRegion> frames=new Array<TextureRegion>();
    private int frame;
    private int framecount;
    private float currentframetime, maxframetime;

    public Animation(TextureRegion region, int framecount, float duration) {
        // Integer division: a 400-pixel strip with 4 frames gives 100-pixel frames, and any
        // leftover pixels from an uneven width are dropped.
        int framewidth=region.getRegionWidth()/framecount;
        for (int i=0; i<framecount; i++){
            frames.add(new TextureRegion(region,i*framewidth,0,framewidth,region.getRegionHeight()));
        }

        this.framecount=framecount;
        // Each frame's share of the duration, e.g. 0.9s over 4 frames gives 0.225s per frame.
        maxframetime=duration/framecount;
        frame=0;
    }
    public void MTDupdate (float dt){
        currentframetime+=dt;
        // The timer resets to zero instead of keeping the remainder, so one call advances at most
        // one frame however large dt is.
        if(currentframetime>maxframetime){
            frame++;
            currentframetime=0;
        }
        if(frame>=framecount){
            frame=0;
        }
    }
    public TextureRegion getFrame(){
        return frames.get(frame);
    }
}
