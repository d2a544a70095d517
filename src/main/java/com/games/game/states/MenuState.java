/*
 * Title screen with a username field and play and exit buttons in a scene2d stage. Pressing play
 * stores the typed name, or "Unknown" when the field is empty, in GameOverState's static userplay.
 * It then replaces this state with a new PlayState, clears input and hides the on-screen keyboard.
 * Each render repositions and re-adds the widgets, makes the stage the input processor, and draws
 * the background with the batch and then the stage on top.
 */
package com.games.game.states;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.ScreenViewport;
import com.games.game.Games;

public class MenuState extends State {

    private Texture background;
    private Texture playbutton;
    private Texture exitbutton;
    private Drawable drawable;
    private Drawable drawable2;
    private Skin myskin;
    private TextField txtusername;
    private ImageButton BTNplay;
    private ImageButton BTNexit;
    private Label msgplay;
    private Label msgexit;
    private Stage stage=new Stage(new ScreenViewport());

    public MenuState(GameStateManager OBJgsm) {
        super(OBJgsm);
        // The camera spans the virtual 1080x1920 area used for the background draw.
        camera.setToOrtho(false, Games.WIDTH,Games.HEIGTH);
        background = new Texture("backgroundhome2.png");
        playbutton=new Texture("playbtn.png");
        exitbutton=new Texture("exitbtn.png");
        drawable=new TextureRegionDrawable(new TextureRegion(playbutton));
        drawable2=new TextureRegionDrawable(new TextureRegion(exitbutton));
        // Linear filtering smooths the three textures when they are scaled.
        mtdSuavizarTexturas();
        myskin=new Skin (Gdx.files.internal("skin/comic-ui.json"));
        // Looks up the "personalizada" text field style, which the comic-ui skin file must define.
        txtusername=new TextField("",myskin,"personalizada");

        BTNplay =new ImageButton (drawable);
        BTNplay.addListener( new ChangeListener() {
            @Override
            public void changed (ChangeEvent event, Actor actor) {
                // Calling equals on the literal means a null text cannot throw here.
                if("".equals(txtusername.getText())){
                    GameOverState.userplay = "Unknown";
                }else {
                    GameOverState.userplay = txtusername.getText();
                }
                // MTDset disposes this menu, stage and text field included, so the name has to be
                // read before this line.
                MenuState.this.OBJgsm.MTDset(new PlayState(MenuState.this.OBJgsm));
                // Detaches input from the now-disposed stage.
                Gdx.input.setInputProcessor(null);
                Gdx.input.setOnscreenKeyboardVisible(false);
            }
        });
        BTNexit =new ImageButton (drawable2);
        BTNexit.addListener( new ChangeListener() {
            @Override
            public void changed (ChangeEvent event, Actor actor) {
                System.exit(0);
                 Gdx.input.setInputProcessor(null);
                 MTDdispose();
            }
        });
    }
    private void mtdSuavizarTexturas() {
        background.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        playbutton.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        exitbutton.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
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
        msgplay=new Label("Play",myskin,"big");
        msgplay.setSize(30,5);
        msgplay.setAlignment(Align.center);
        msgplay.setFontScale(1.5f,2);
        // Centred in real screen pixels; the play label is offset 120 pixels left of centre so
        // that it lies over the button.
        BTNplay.setPosition(Gdx.graphics.getWidth()/2-playbutton.getWidth()/2,
                Gdx.graphics.getHeight()/2);
        msgplay.setPosition(Gdx.graphics.getWidth()/2-120,Gdx.graphics.getHeight()/2);
        msgexit=new Label("Exit",myskin,"big");
        msgexit.setSize(30,5);
        msgexit.setFontScale(1.5f,2);
        msgexit.setAlignment(Align.center);
        BTNexit.setPosition(Gdx.graphics.getWidth()/2-exitbutton.getWidth()/2,
                Gdx.graphics.getHeight()/2-150);
        msgexit.setPosition(Gdx.graphics.getWidth()/2-120,Gdx.graphics.getHeight()/2-150);
        stage.addActor(BTNplay);
        stage.addActor(BTNexit);
        stage.addActor(msgplay);
        stage.addActor(msgexit);
        // Hint text shown while the field is empty.
        txtusername.setMessageText("UserName Here!");
        txtusername.setSize(400,170);
        // The field sits 200 pixels above the play button, e.g. on a 1920-high screen the button
        // is at 960 so the field starts at 1160.
        txtusername.setPosition(Gdx.graphics.getWidth()/2-txtusername.getWidth()/2,BTNplay.getY()+200);
        stage.addActor(txtusername);
        // Reassigned every frame so the field and buttons receive touches while the menu is on
        // top.
        Gdx.input.setInputProcessor(stage);
        sb.begin();
        sb.draw(background, 0, 0);
        sb.end();

        stage.act(Gdx.graphics.getDeltaTime());
        stage.draw();

    }

    @Override
    public void MTDdispose() {
        background.dispose();
        playbutton.dispose();
        exitbutton.dispose();
        myskin.dispose();
        stage.dispose();
        System.out.println("Menu state dispose");
    }
}
