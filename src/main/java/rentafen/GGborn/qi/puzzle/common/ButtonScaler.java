/*
 * Sizes a scene2d ImageButton along one axis from its texture's size times a factor, and lets
 * Scaling.fit settle the image's other axis.
 */
package rentafen.GGborn.qi.puzzle.common;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.utils.Scaling;

public class ButtonScaler {
    //是高度和宽度有一个是button背景照片大小的比例分之一，另一个就不确定了

    //宽度是背景的比例，高度不知道
    public static void scaleWidth(ImageButton button,Texture texture,float scale){

        // The button and its image cell both get the scaled width, so a 200-pixel texture at 0.5
        // gives 100.
        button.setWidth(texture.getWidth()*scale);
        button.getImageCell().width(texture.getWidth()*scale);
        button.getImage().setScaling(Scaling.fit);
    }

    //高度是背景的比例，宽度不知道
    public static void scaleHeight(ImageButton button,Texture texture,float scale){

        // This mirrors scaleWidth on the vertical axis and leaves the width unchanged.
        button.setHeight(texture.getHeight()*scale);
        button.getImageCell().height(texture.getHeight()*scale);
        button.getImage().setScaling(Scaling.fit);
    }

}
