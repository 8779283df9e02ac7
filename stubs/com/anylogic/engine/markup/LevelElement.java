// Stand-in for the engine's drawable elements: each keeps its visibility and takes redraws and clicks.
package com.anylogic.engine.markup;

public abstract class LevelElement {

    private boolean visible = true;

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }

    /** The host calls this on each redraw. */
    public void updateDynamicProperties() {
    }

    public boolean onClick(double clickx, double clicky) {
        return false;
    }
}
