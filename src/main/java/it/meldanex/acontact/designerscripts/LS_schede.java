/*
 * Lays out the main list screen: a full-screen panel, a header image whose height follows the
 * screen width, a list filling the space below it, and small images and buttons placed over the
 * header relative to its height.
 */
package it.meldanex.acontact.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_schede {


public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,
                  int width, int height, float scale) {

    LayoutBuilder.setScaleRate(0.3);
    LayoutBuilder.setScaleRate(0.5);
    LayoutBuilder.scaleAll(views);
    //place and resize panel
    views.get("pannello").vw.setTop(0);
    views.get("pannello").vw.setLeft(0);
    views.get("pannello").vw.setHeight((int)(1d * height));
    views.get("pannello").vw.setWidth((int)(1d * width));
    //resize image
    views.get("imggamenet").vw.setTop(0);
    // Height is width divided by 3.4, so a 1080 wide screen gives a 317 high header after
    // truncation.
    views.get("imggamenet").vw.setHeight((int)(1d * width/3.4 ));
    views.get("imggamenet").vw.setWidth((int)(1d * width));
    //list fills the space below the image
    views.get("lista").vw.setWidth((int)(1d * width));
    views.get("lista").vw.setHeight((int)(1d * height - views.get("imggamenet").vw.getHeight()));
    views.get("lista").vw.setTop(views.get("imggamenet").vw.getHeight());


    views.get("labinfo").vw.setTop(0);

    // Bottom-aligns imagepiu inside the header with a gap of 3 scaled units; imageintralot and
    // imagepiu2 then copy its top.
    views.get("imagepiu").vw.setTop((int)(views.get("imggamenet").vw.getHeight() - views.get("imagepiu").vw.getHeight() - 3d * scale));
    views.get("imageintralot").vw.setTop(views.get("imagepiu").vw.getTop());
    views.get("imagepiu2").vw.setTop(views.get("imagepiu").vw.getTop());
    // Sits four of its own widths from the right edge and is vertically centered on the header.
    views.get("cmdlogout").vw.setLeft((int)(1d * width - 4d * views.get("cmdlogout").vw.getWidth()));
    views.get("cmdlogout").vw.setTop((int)(views.get("imggamenet").vw.getHeight()/2d - views.get("cmdlogout").vw.getHeight()/2));
    views.get("cmdquanti").vw.setTop(views.get("cmdlogout").vw.getTop());
    views.get("cmdquanti").vw.setLeft((int)(1d * width - views.get("cmdquanti").vw.getWidth()*1d));

}
}
