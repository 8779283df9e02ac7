// Stand-in for the engine's text shape: it keeps the text it is given.
package com.anylogic.engine.presentation;

import com.anylogic.engine.markup.LevelElement;

import java.awt.Color;
import java.awt.Font;

public class ShapeText extends LevelElement {

    private Object text;

    public ShapeText(int drawMode, boolean isPublic, double x, double y, double z, double angle, Color color,
            String text, Font font, int alignment) {
        this.text = text;
    }

    public void setText(Object text) {
        this.text = text;
    }

    public Object getText() {
        return text;
    }
}
