// Stand-in for the host's unit of a measured value.
package com.alx.data.basic.units;

public class MeasurementUnit {
}
