// Stand-in for the engine's rounded rectangle shape.
package com.anylogic.engine.presentation;

import com.anylogic.engine.markup.LevelElement;

import java.awt.Color;

public class ShapeRoundedRectangle extends LevelElement {

    /**
     * Every argument is ignored here, unlike the engine's rounded rectangle, which keeps them.
     */
    public ShapeRoundedRectangle(boolean isPublic, double x, double y, double rotation, Color lineColor, Color fillColor,
            double width, double height, double radius, double lineWidth, int lineType) {
    }
}
