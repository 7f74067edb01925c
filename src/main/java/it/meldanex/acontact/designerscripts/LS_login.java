/*
 * Lays out the login screen: the background fills the screen, the login panel is centered, the
 * reply view sits on the bottom edge and the splash view copies the background's size.
 */
package it.meldanex.acontact.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_login {


public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,
                  int width, int height, float scale) {

    LayoutBuilder.setScaleRate(0.3);
            LayoutBuilder.setScaleRate(0.4);
    LayoutBuilder.scaleAll(views);
        views.get("fondo").vw.setTop(0);
        views.get("fondo").vw.setLeft(0);
        views.get("fondo").vw.setHeight((int)(1d * height));
        views.get("fondo").vw.setWidth((int)(1d * width));
        // Centers against the background's width, which was just set to the screen width.
        views.get("pannellologin").vw.setLeft((int)(views.get("fondo").vw.getWidth()/2d - views.get("pannellologin").vw.getWidth()/2d));
        // Height 1920 and view height 120 put its top at 1800, flush with the bottom.
        views.get("risposta").vw.setTop((int)((1d * height - views.get("risposta").vw.getHeight())));
        views.get("splash").vw.setTop((int)((1d * width)));
        views.get("splash").vw.setHeight(views.get("fondo").vw.getHeight());
        views.get("splash").vw.setWidth(views.get("fondo").vw.getWidth());
        views.get("pannellologin").vw.setTop((int)(0.5d * height - views.get("pannellologin").vw.getHeight()/2));

}
}
