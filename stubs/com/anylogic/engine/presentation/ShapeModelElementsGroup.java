// Stand-in for the engine's group that draws an agent's embedded elements as its icon.
package com.anylogic.engine.presentation;

import com.anylogic.engine.Agent;
import com.anylogic.engine.markup.LevelElement;

public class ShapeModelElementsGroup extends LevelElement {

    private final ModelElementDescriptor[] descriptors;
    private double offsetX;
    private double offsetY;

    public ShapeModelElementsGroup(Agent agent, ModelElementDescriptor[] descriptors, Object[] shapes) {
        this.descriptors = descriptors;
    }

    public void setIconOffsets(double x, double y) {
        offsetX = x;
        offsetY = y;
    }
}
