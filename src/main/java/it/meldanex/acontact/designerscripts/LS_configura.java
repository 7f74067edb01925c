/*
 * Sizes the settings screen: scales all views, fills the screen with the background and title,
 * pins the save button right and centers the setup panel.
 */
package it.meldanex.acontact.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_configura {


public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,
                  int width, int height, float scale) {

    LayoutBuilder.setScaleRate(0.3);
    LayoutBuilder.scaleAll(views);
            LayoutBuilder.setScaleRate(0.8);
        // Reads the already scaled panel width, so this must follow scaleAll; width 1080 and panel
        // width 600 give left 240.
        views.get("pannellosetup").vw.setLeft((int)((1d * width/2d - views.get("pannellosetup").vw.getWidth()/2d)));

        views.get("sfondo").vw.setLeft(0);
        views.get("sfondo").vw.setTop(0);
        views.get("sfondo").vw.setHeight((int)(1d * height));
        views.get("sfondo").vw.setWidth((int)(1d * width));
        views.get("pantitolo").vw.setWidth((int)(1d * width));
        views.get("cmdsalva").vw.setLeft((int)(1d * width - views.get("cmdsalva").vw.getWidth()));

        views.get("pannellosetup").vw.setTop((int)(0.5d * height - views.get("pannellosetup").vw.getHeight()/2));

}
}
