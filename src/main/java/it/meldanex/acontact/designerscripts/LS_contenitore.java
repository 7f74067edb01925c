/*
 * Lays out a full-screen panel with a title bar, a scroll area filling the rest, and three
 * controls chained leftward from the right edge.
 */
package it.meldanex.acontact.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_contenitore {


public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,
                  int width, int height, float scale) {

    LayoutBuilder.setScaleRate(0.3);
    LayoutBuilder.scaleAll(views);
            LayoutBuilder.setScaleRate(0.5);
        views.get("pannello").vw.setTop(0);
        views.get("pannello").vw.setLeft(0);
        views.get("pannello").vw.setHeight((int)(1d * height));
        views.get("pannello").vw.setWidth((int)(1d * width));
        views.get("pantitolo").vw.setWidth((int)(1d * width));
        // Scroll height is screen height minus title height, e.g. 1920 minus 150 gives 1770.
        views.get("scroll").vw.setHeight((int)(1d * height - views.get("pantitolo").vw.getHeight()));
        views.get("scroll").vw.setWidth((int)(1d * width));
        views.get("cmdsalva").vw.setLeft((int)(1d * width - views.get("cmdsalva").vw.getWidth()));
        // Each control's left depends on its right neighbour's new left, so the order save, label,
        // delete must be kept.
        views.get("labsalva").vw.setLeft((int)(views.get("cmdsalva").vw.getLeft() - views.get("labsalva").vw.getWidth()));
        views.get("cmddelete").vw.setLeft((int)(views.get("labsalva").vw.getLeft() - views.get("cmddelete").vw.getWidth()));

}
}
