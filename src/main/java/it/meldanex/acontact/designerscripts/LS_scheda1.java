/*
 * Stretches the card panel, title bar and info panel to screen width, keeps two images against the
 * right edge and centers the change button.
 */
package it.meldanex.acontact.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_scheda1 {


public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,
                  int width, int height, float scale) {

    LayoutBuilder.setScaleRate(0.3);
     LayoutBuilder.setScaleRate(0.8);
    LayoutBuilder.scaleAll(views);
    views.get("panscheda1").vw.setWidth((int)(1d * width));
    views.get("pantitolo").vw.setWidth((int)(1d * width));
    views.get("imageenada").vw.setLeft((int)(1d * width - views.get("imageenada").vw.getWidth()));
    // Width 1080 and button width 200 give left 440; the button width is halved with integer
    // division, so 201 becomes 100.
    views.get("cmdcambio").vw.setLeft((int)(0.5d * width - views.get("cmdcambio").vw.getWidth()/2));
    views.get("panelinfo").vw.setWidth((int)(1d * width));
    views.get("imageview1").vw.setLeft((int)(1d * width - views.get("imageenada").vw.getWidth()));

}
}
