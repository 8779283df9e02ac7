// Stand-in for the host's shipment statuses.
package com.alx.data.simulation.model;

public enum ShipmentStatus {
    PROCESSING_AT_DESTINATION
}
