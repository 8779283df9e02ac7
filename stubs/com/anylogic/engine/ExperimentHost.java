// Stand-in for the experiment host that shows the model: zoom and panning, the agent shown, the view area.
package com.anylogic.engine;

import com.anylogic.engine.presentation.ViewArea;

public class ExperimentHost {

    private boolean zoomAndPanningEnabled;
    private Agent presentable;
    private ViewArea viewArea;

    public void setZoomAndPanningEnabled(boolean enabled) {
        zoomAndPanningEnabled = enabled;
    }

    public boolean isZoomAndPanningEnabled() {
        return zoomAndPanningEnabled;
    }

    public void setPresentable(Agent agent) {
        presentable = agent;
    }

    public Agent getPresentable() {
        return presentable;
    }

    public void navigateTo(ViewArea area) {
        viewArea = area;
    }

    public ViewArea getViewArea() {
        return viewArea;
    }
}
