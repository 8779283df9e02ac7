// Stand-in for the host's kinds of processing time at a facility.
package com.alx.data.simulation.processing;

public enum Type {
    InShipmProc, OutOrderProc
}
