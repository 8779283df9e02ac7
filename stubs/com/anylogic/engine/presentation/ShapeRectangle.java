// Stand-in for the engine's rectangle shape.
package com.anylogic.engine.presentation;

import com.anylogic.engine.markup.LevelElement;

import java.awt.Color;

public class ShapeRectangle extends LevelElement {

    /**
     * Every argument is ignored here, unlike the engine's rectangle, which keeps them.
     */
    public ShapeRectangle(int drawMode, boolean isPublic, double x, double y, double z, double angle, Color lineColor,
            Color fillColor, double width, double height, double zHeight, double lineWidth, int lineType) {
    }
}
