// Stand-in for the engine's time units, each given in model days.
package com.anylogic.engine;

public enum TimeUnits {
    /**
     * Unlike AnyLogic, only DAY exists here.
     */
    DAY(1);

    private final double days;

    TimeUnits(double days) {
        this.days = days;
    }

    public double toDays(double amount) {
        return amount * days;
    }
}
