/*
 * End-of-game screen that shows the final score and the stored best score with its player's name,
 * plus play-again and exit buttons. On construction it reads the best score from the MyGamePrefs
 * preferences. If the static scorefinal beats that score, it saves scorefinal and the static
 * userplay there, so both statics must be set before this state is built. Every render rebuilds
 * the labels, repositions and re-adds the widgets and makes the stage the input processor, then
 * draws the background and the stage.
 */
package com.games.game.states;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.ScreenViewport;
import com.games.game.Games;

public class GameOverState extends State {
    private Texture background;
    private Texture buttonplayagin;
    private Texture buttonexit;
    private Drawable drawable;
    private Drawable drawable2;
    private Skin myskin;
    private ImageButton BTNplayaagain;
    private ImageButton BTNexit;
    private Label msgplayagain;
    private Label msgexit;
    private Label msgscore;
    private Label msgbestscore;
    private int bestscore=0;
    /**
     * Static so the menu can fill it in before any GameOverState exists; MenuState stores the
     * typed name or "Unknown".
     */
    public static String userplay;
    private Stage stage=new Stage(new ScreenViewport());
    /**
     * Score handed in from outside, read both when the record is saved and when the labels are
     * drawn.
     */
    public static int scorefinal;


    public GameOverState(GameStateManager OBJgsm) {
        super(OBJgsm);
        // The camera covers the 1080x1920 virtual area; the stage uses its own ScreenViewport in
        // real screen pixels.
        camera.setToOrtho(false, Games.WIDTH,Games.HEIGTH);
        background = new Texture("backgroundhome.png");
        buttonplayagin=new Texture("playagainbtn.png");
        buttonexit=new Texture("exitbtn.png");
        drawable=new TextureRegionDrawable(new TextureRegion(buttonplayagin));
        drawable2=new TextureRegionDrawable(new TextureRegion(buttonexit));
        myskin=new Skin (Gdx.files.internal("skin/comic-ui.json"));
        // Runs once per game-over here, not per frame, so the record is written at most once per
        // visit.
        MTDsharedpreferences();

        BTNplayaagain =new ImageButton (drawable);
        BTNplayaagain.addListener( new ChangeListener() {
            @Override
            public void changed (ChangeEvent event, Actor actor) {
                // MTDset disposes this state, stage and skin included, before pushing the
                // PlayState; input is then detached from the disposed stage.
                GameOverState.this.OBJgsm.MTDset(new PlayState(GameOverState.this.OBJgsm));
                Gdx.input.setInputProcessor(null);
            }
        });
        BTNexit =new ImageButton (drawable2);
        BTNexit.addListener( new ChangeListener() {
            @Override
            public void changed (ChangeEvent event, Actor actor) {
                System.exit(0);
                Gdx.input.setInputProcessor(null);
            }
        });
    }
    private void MTDsharedpreferences(){
        Preferences MyGamePrefs = Gdx.app.getPreferences("MyGamePrefs");
        // getInteger gives 0 when nothing is stored, so any positive score becomes the first
        // record, and a tie does not replace it.
        bestscore=MyGamePrefs.getInteger("BestScore");
        if(bestscore<scorefinal){
            MyGamePrefs.putInteger("BestScore",scorefinal);
            MyGamePrefs.putString("UserName",userplay);
            MyGamePrefs.flush();
         }


    }
    @Override
    public void MTDHandelInput() {
        Gdx.input.justTouched();
    }

    @Override
    public void MTDupdate(float dt) {
        MTDHandelInput();
    }


    @Override
    public void MTDrender(SpriteBatch sb) {
        sb.setProjectionMatrix(camera.combined);
        msgplayagain=new Label("\u00bfPlay Again?",myskin,"big");
        msgplayagain.setSize(60,5);
        msgplayagain.setFontScale(1.5f,2);
        msgplayagain.setAlignment(Align.center);
        // Centred horizontally in real pixels, e.g. a 400-wide button on a 1080-wide screen gets x
        // = 540 - 200 = 340.
        BTNplayaagain.setPosition(Gdx.graphics.getWidth()/2-buttonplayagin.getWidth()/2,
                Gdx.graphics.getHeight()/2);
        msgplayagain.setPosition(Gdx.graphics.getWidth()/2-230,Gdx.graphics.getHeight()/2);
        msgexit=new Label("Exit",myskin,"big");
        msgexit.setSize(30,5);
        msgexit.setFontScale(1.5f,2);
        msgexit.setAlignment(Align.center);
        BTNexit.setPosition(Gdx.graphics.getWidth()/2-buttonexit.getWidth()/2,
                Gdx.graphics.getHeight()/2-150);
        msgexit.setPosition(Gdx.graphics.getWidth()/2-120,Gdx.graphics.getHeight()/2-150);
        msgscore=new Label("Your Score: "+scorefinal,
                myskin,"title");
        msgscore.setSize(30,5);
        msgscore.setFontScale(1.2f,1.7f);
        msgscore.setAlignment(Align.center);
        // The score label sits 600 pixels above centre, and the best-score label 800 above it.
        msgscore.setPosition(Gdx.graphics.getWidth()/2-(msgscore.getWidth()/2),
                Gdx.graphics.getHeight() / 2 + 600);
        Preferences MyGamePrefs = Gdx.app.getPreferences("MyGamePrefs");
        bestscore=MyGamePrefs.getInteger("BestScore");
        // Shows the larger of the stored record and this game's score.
        if(bestscore<scorefinal){
            bestscore=scorefinal;
            }
        String username=MyGamePrefs.getString("UserName");
        msgbestscore=new Label("Best Score: "+username+"-"+bestscore,
                myskin,"title");
        msgbestscore.setSize(30,5);
        msgbestscore.setFontScale(1.5f,2);
        msgbestscore.setAlignment(Align.center);
        msgbestscore.setPosition(Gdx.graphics.getWidth()/2-(msgscore.getWidth()/2),
                Gdx.graphics.getHeight() / 2 + 800);
        stage.addActor(BTNplayaagain);
        stage.addActor(BTNexit);
        stage.addActor(msgplayagain);
        stage.addActor(msgexit);
        stage.addActor(msgscore);
        stage.addActor(msgbestscore);
        // Reassigned each frame so the stage keeps receiving touches; both button handlers set it
        // to null when leaving.
        Gdx.input.setInputProcessor(stage);
        // The background goes through the batch under the camera's projection before the stage
        // draws, so the widgets appear on top.
        sb.begin();
        sb.draw(background, 0, 0);
        sb.end();

        stage.act(Gdx.graphics.getDeltaTime());
        stage.draw();

    }

    @Override
    public void MTDdispose() {
        background.dispose();
        buttonplayagin.dispose();
        buttonexit.dispose();
        myskin.dispose();
        stage.dispose();
        System.out.println("GameOverState dispose");

    }
}
