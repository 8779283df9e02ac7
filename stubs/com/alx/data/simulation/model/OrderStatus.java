// Stand-in for the host's order statuses.
package com.alx.data.simulation.model;

public enum OrderStatus {
    Created, Sent, ProcessingAtDestination, Delivered, Dropped
}
