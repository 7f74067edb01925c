/*
 * Stretches the card panel, title bar and info panel to the screen width and places two images so
 * their left is the screen width minus the imageenada width.
 */
package it.meldanex.acontact.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_scheda2 {


public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,
                  int width, int height, float scale) {

    LayoutBuilder.setScaleRate(0.3);
    LayoutBuilder.setScaleRate(0.8);
    LayoutBuilder.scaleAll(views);
    views.get("panscheda1").vw.setWidth((int)(1d * width));
    views.get("pantitolo").vw.setWidth((int)(1d * width));
    // Reads the scaled width, so scaleAll must run before this.
    views.get("imageenada").vw.setLeft((int)(1d * width - views.get("imageenada").vw.getWidth()));
    views.get("panelinfo").vw.setWidth((int)(1d * width));
    views.get("imageview1").vw.setLeft((int)(1d * width - views.get("imageenada").vw.getWidth()));

}
}
