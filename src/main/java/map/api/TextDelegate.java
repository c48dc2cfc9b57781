/*
 * Declares a map text label: content, typeface, font size and color, background, alignment,
 * rotation, position, z-index, visibility and an attached object, plus drawing onto an android
 * Canvas. None of its methods declares RemoteException.
 */
package map.api;

import android.graphics.Canvas;
import android.graphics.Typeface;

import com.amap.api.maps2d.model.LatLng;

public interface TextDelegate {

    void setZIndex(float zIndex);

    float getZIndex();

    void remove();

    void setVisible(boolean visible);

    boolean isVisible();

    void setText(String text);

    void setTypeface(Typeface typeface);

    Typeface getTypeface();

    void setFontSize(int fontSize);

    float getFontSize();

    String getText();

    void setPosition(LatLng position);

    int getFontColor();

    void setFontColor(int color);

    int getBackgroundColor();

    void setAlignment(int alignX, int alignY);

    void setRotate(int rotate);

    int getRotate();

    void setObject(Object object);

    Object getObject();

    void setBackgroundColor(int color);

    void draw(Canvas canvas);

    int getObjectId();

    int getAlignment();

    LatLng getPosition();

    /**
     * Takes one float, unlike setAlignment above, which takes separate x and y ints.
     */
    void setAlign(float align);

    int getHashCode();
}
