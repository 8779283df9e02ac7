// Stand-in for the host's location on the map.
package com.alx.data.simulation.model;

import java.util.List;

public interface ILocationSim {

    /** The paths from here to the location, or null when there are none. */
    List<ISourcePath> getPaths(ILocationSim location, boolean flag);
}
