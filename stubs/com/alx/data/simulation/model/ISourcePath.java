// Stand-in for the host's path between two locations.
package com.alx.data.simulation.model;

public interface ISourcePath {

    double getLength();
}
