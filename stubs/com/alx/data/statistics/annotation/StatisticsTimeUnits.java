// Stand-in for the host's statistics periods, each given in model days.
package com.alx.data.statistics.annotation;

public enum StatisticsTimeUnits {
    DAY(1);

    private final double days;

    StatisticsTimeUnits(double days) {
        this.days = days;
    }

    public double getDays() {
        return days;
    }
}
