/*
 * Runs the main play screen of a vertically climbing game. Each frame, MTDupdate reads taps to
 * steer the character, moves it and the helice fixed on top of it, and keeps the camera 600 units
 * above it. It also moves obstacles that fall below the view back to the top and scores each
 * obstacle the character climbs past. A collision stores the score in GameOverState and replaces
 * this state through the manager. MTDrender draws the second cloud after the obstacles so it
 * covers them.
 */
package com.games.game.states;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.games.game.Games;
import com.games.game.sprites.Helice;
import com.games.game.sprites.Obstacle;
import com.games.game.sprites.Personaje;

import java.util.Random;

public class PlayState extends State{


    private Personaje personaje;
    private Helice helice;
    private Music musicgame;
    private Music musichelice;
    private Array<Obstacle> obstacles;
    private String userpoints = "Score: ";
    private int points = 0;
    private BitmapFont bitmapFont;
    int passedCount = 0;
    /**
     * Passes needed per power-up step, scaled by NumPowerUp: with NumPowerUp 1, the 16th pass (16
     * > 15) calls setMovement and raises NumPowerUp to 2, so each later pass scores 2 and the next
     * step comes after pass 31.
     */
    int PassesPerPowerUp = 15;
    /**
     * Static, so the count is shared by all instances; the constructor resets it to 0 for each new
     * game and every tap adds one before it is passed to the move call.
     */
    static private int numtouch;
    int NumPowerUp = 1;
    private Sound passsound;
    private final static int OBSTACLE_SPACING = 200;
    private final static int OBSTACLE_COUNT = 6;

    private Texture background;
    private Texture cloud;
    private Vector2 poscloud1;
    private Vector2 poscloud2;



    protected PlayState(GameStateManager gsm) {
        super(gsm);
        background = new Texture("background2.png");
        background.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
        cloud = new Texture("nube.png");
        cloud.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
        passsound = Gdx.audio.newSound(Gdx.files.internal("passsound.ogg"));
        poscloud1 = new Vector2(0,0);
        poscloud2 = new Vector2(0,0);
        personaje =  new Personaje(Gdx.graphics.getWidth()/2,0);
        personaje.setMovementInit(180);
        helice = new Helice(Gdx.graphics.getWidth()/2,0);
        camera.setToOrtho(false, Games.WIDTH, Games.HEIGTH);
        obstacles = new Array<Obstacle>();
        MTDsetUpMusic();
        numtouch = 0;

        bitmapFont = new BitmapFont();


        // Starts at 1 so the first obstacle sits one spacing above the character's start at y 0.
        for (int i = 1; i <= OBSTACLE_COUNT; i++) {
            obstacles.add(new Obstacle((Obstacle.OBTACLE_HEIGTH + OBSTACLE_SPACING ) * i));
        }
    }

    @Override
    protected void MTDHandelInput() {
        if(Gdx.input.justTouched()){
            numtouch++;
            if(Gdx.input.getX()>(Gdx.graphics.getWidth()/2)){
                personaje.MTDmoverigth(numtouch);
                personaje.setTexture("personajerigth.png");
            }else{
                personaje.MTDmoveleft(numtouch);
                personaje.setTexture("personajeleft.png");
            }
        }
    }

    @Override
    public void MTDupdate(float delta) {
        MTDHandelInput();
        personaje.MTDupdate(delta);
        MTDupdatecloud();
        // Centres the helice over the character, shifted 2 units right, with the lower half of the
        // helice overlapping the top of the character.
        helice.MTDupdate(delta,personaje.getPosition().x+((personaje.getTexture().getRegionWidth()/2)-(helice.getTexture().getRegionWidth()/2))+2,personaje.getPosition().y+personaje.getTexture().getRegionHeight()-(helice.getTexture().getRegionHeight()/2));
        camera.position.y=personaje.getPosition().y + 600;

        for (Obstacle obstacle : obstacles) {
            // Once the top of an obstacle's left part is below the bottom of the view, it moves up
            // by OBSTACLE_COUNT spacings, behind the highest one, and can score again.
            if (camera.position.y - (camera.viewportHeight / 2) > obstacle.getPosobstacleleft().y + obstacle.getObstacleleft().getHeight()) {
                obstacle.MTDreposition(obstacle.getPosobstacleleft().y + ((Obstacle.OBTACLE_HEIGTH + OBSTACLE_SPACING) * OBSTACLE_COUNT));
                obstacle.getpointsvar=true;
            }
            if(obstacle.MTDcollides(personaje.getBoundspersonaje())){
                GameOverState.scorefinal=points;
                OBJgsm.MTDset(new GameOverState(OBJgsm));
                // Stops the loop because this state has just been replaced.
                return;
            }
            // The flag limits scoring to once per obstacle until it is moved back to the top.
            if(personaje.getPosition().y > obstacle.getPosobstacleright().y && obstacle.getpointsvar){
                points=points+NumPowerUp;
                passsound.play(0.2f);
                obstacle.getpointsvar = false;
                passedCount++;
            }
            if(passedCount > (PassesPerPowerUp*NumPowerUp)){
                personaje.setMovement();
                NumPowerUp++;
            }
            // While the score is exactly 1, the start movement rises from the constructor's 180 to
            // 250. The check repeats for each obstacle on every frame until the score changes.
            if(points==1){
                personaje.setMovementInit(250);
            }

        }
        // When the camera centre passes a cloud's top, the cloud jumps ahead by a random 0–499 in
        // x and 0–1399 in y. MTDupdatecloud later wraps x back to 0.
        if(camera.position.y>poscloud1.y+cloud.getHeight()){
            Random rand=new Random();
            poscloud1.add(rand.nextInt(500),rand.nextInt(1400));
        }
        if(camera.position.y>poscloud2.y+cloud.getHeight()){
            Random rand=new Random();
            poscloud2.add(rand.nextInt(500),rand.nextInt(1400));
        }
        camera.update();
    }

    private void mtdObstaclesHeigth() {
        for (Obstacle obstacle : obstacles) {
            obstacle.setOBTACLE_HEIGTH();
        }
    }

    @Override
    public void MTDrender(SpriteBatch sb) {
        sb.setProjectionMatrix(camera.combined);
        sb.begin();
        // Anchored to the bottom-left corner of the view so the background scrolls with the
        // camera.
        sb.draw(background,camera.position.x-(camera.viewportWidth/2),camera.position.y-(camera.viewportHeight/2));
        sb.draw(cloud,poscloud1.x,poscloud1.y);
        sb.draw(personaje.getTexture(), personaje.getPosition().x, personaje.getPosition().y);
        sb.draw(helice.getTexture(), helice.getPosition().x,helice.getPosition().y);
        for (Obstacle obstacle : obstacles){
            sb.draw(obstacle.getObstacleleft(),obstacle.getPosobstacleleft().x,obstacle.getPosobstacleleft().y);
            sb.draw(obstacle.getObstacleright(),obstacle.getPosobstacleright().x,obstacle.getPosobstacleright().y);
        }
        sb.draw(cloud,poscloud2.x,poscloud2.y);
        bitmapFont.setColor(1,1,1,1);
        bitmapFont.getData().setScale(3.5F);
        // The score is drawn 10 units from the left and 50 below the top of the view, so it stays
        // fixed on screen.
        bitmapFont.draw(sb,userpoints + points, 10, camera.position.y+(camera.viewportHeight/2)-50);
        sb.end();
    }

    @Override
    public void MTDdispose() {
        musicgame.dispose();
        musichelice.dispose();
        // The sound is stopped before its resources are released.
        passsound.stop();
        passsound.dispose();
        background.dispose();
        personaje.MTDdispose();
        helice.MTDdispose();
        bitmapFont.dispose();
        cloud.dispose();
        for (int i = 0; i < obstacles.size; i++) {
            obstacles.get(i).MTDdispose();
        }
        System.out.println("Play state dispose");

    }

    /**
     * Both tracks loop and start playing as soon as the state is built.
     */
    private void MTDsetUpMusic() {
        musicgame = Gdx.audio.newMusic(Gdx.files.internal("music2.mp3"));
        musicgame.setLooping(true);
        musicgame.setVolume(0.1f);
        musicgame.play();
        musichelice = Gdx.audio.newMusic(Gdx.files.internal("musichelice.mp3"));
        musichelice.setLooping(true);
        musichelice.setVolume(0.05f);
        musichelice.play();
    }

    private void MTDupdatecloud() {
        // wrap the clouds back to the left edge once they reach the right one
        if(poscloud1.x>=Games.WIDTH){
            poscloud1.x=0;
        }
        if(poscloud2.x>=Games.WIDTH){
            poscloud2.x=0;
        }
    }

}
