// Stand-in for the engine's top-level presentation group of an agent: it holds the shapes it is given.
package com.anylogic.engine.presentation;

import com.anylogic.engine.Agent;
import com.anylogic.engine.markup.LevelElement;

public class ShapeTopLevelPresentationGroup extends LevelElement {

    private final Object[] shapes;

    public ShapeTopLevelPresentationGroup(Agent agent, boolean isPublic, double x, double y, double z, double angle,
            Object[] shapes) {
        this.shapes = shapes;
    }

    public Object[] getShapes() {
        return shapes;
    }
}
